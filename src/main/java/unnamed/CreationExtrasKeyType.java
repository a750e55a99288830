package unnamed;

/**
 * The type named in the text of a creation-extras key.
 */
public final class CreationExtrasKeyType {
}
