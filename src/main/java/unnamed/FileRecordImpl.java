package unnamed;

/** A file record: the file's name and its bytes. */
public final class FileRecordImpl implements FileRecord {
    public final String filename;
    public final byte[] contents;

    public FileRecordImpl(String filename, byte[] contents) {
        this.filename = filename;
        this.contents = contents;
    }
}
