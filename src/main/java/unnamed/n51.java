package unnamed;

import java.io.File;

/** Crash-report file store: one folder per session under root. */
public final class n51 {
    public final File root;

    public n51(File root) {
        this.root = root;
    }

    /** The file name in the session's folder, creating the folder. */
    public File c(String sessionId, String name) {
        File dir = new File(new File(root, "sessions"), sessionId);
        dir.mkdirs();
        return new File(dir, name);
    }
}
