/*
 * Hands out its file once: the first takeFile call sets consumed and returns the file, and every
 * later call returns null.
 */
package unnamed;

import java.io.File;

/**
 * 只交出一次文件的文件源。
 */
public final class OneShotFile extends FileSource {
    // 文件是否已被取走
    public boolean consumed;

    public OneShotFile(File file) {
        super(file);
    }

    /**
     * 获取文件（仅第一次返回文件，之后返回 null）。
     */
    @Override
    public final File takeFile() {
        if (consumed) return null;
        consumed = true;
        return file;
    }

}
