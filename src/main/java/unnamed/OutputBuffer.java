package unnamed;

/**
 * The wire-format writer the data store's serializer fills: its buffer goes to the file stream.
 */
public final class OutputBuffer extends CodedOutput {
}
