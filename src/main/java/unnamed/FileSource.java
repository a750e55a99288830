package unnamed;

import java.io.File;

/**
 * Hands a data store the file it keeps its value in.
 */
public abstract class FileSource {
    public final File file;

    public FileSource(File file) {
        this.file = file;
    }

    public abstract File takeFile();
}
