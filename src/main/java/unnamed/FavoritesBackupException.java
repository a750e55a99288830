package unnamed;

/** A favorites backup that cannot be restored, with the problem that the UI reports. */
public final class FavoritesBackupException extends Exception {
    public final BackupProblem problem;

    public FavoritesBackupException(BackupProblem problem, String message, Throwable cause) {
        super(message, cause);
        this.problem = problem;
    }

    public FavoritesBackupException(BackupProblem problem, String message) {
        this(problem, message, null);
    }
}
