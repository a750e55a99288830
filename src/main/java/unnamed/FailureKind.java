package unnamed;

/** Why a file or add-on operation failed; settings shows one text for each. */
public enum FailureKind {
    OTHER, NO_PERMISSION, NO_SPACE, UNAVAILABLE, INTERRUPTED, DAMAGED
}
