package unnamed;

/** A favorites backup that failed on its file, with the error's detail. */
public final class FileError implements SyncResult {
    public final String detail;

    public FileError(String detail) {
        this.detail = detail;
    }
}
