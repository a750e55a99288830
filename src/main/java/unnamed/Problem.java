package unnamed;

/**
 * Why a favorites backup or restore failed (FailedResult), in the order of the settings screen's messages:
 * not a backup, a newer backup, no app to pick the document, no space, not allowed, any other failure.
 */
public enum Problem {
    NOT_A_BACKUP, NEWER_VERSION, NO_FILE_MANAGER, NO_SPACE, NO_PERMISSION, OTHER
}
