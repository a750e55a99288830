package unnamed;

/** The outcome of an import of music files; ImportCount is the one the files give. */
public interface ImportInfo {
}
