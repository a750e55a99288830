package unnamed;

/**
 * The extensions a parse may meet; the messages here declare none, so it holds nothing.
 */
public final class ExtensionRegistry {
}
