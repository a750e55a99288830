package unnamed;

/** Why a favorites backup could not be read. */
public enum BackupProblem {
    /** The file is not a favorites backup (not UTF-8, not XML, wrong root, no version). */
    NOT_A_BACKUP,
    /** A backup written by a newer version of the app. */
    NEWER_VERSION
}
