package unnamed;

/** A record of a loaded file. */
public interface FileRecord {
}
