package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function1;

/** Maps a file to a text, by tag: 27, its name (FileListingContinuation's artwork fingerprint). */
public final class FileNameTransform implements Function1 {
    public final byte kind;

    public FileNameTransform(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object file) {
        return ((File) file).getName();
    }
}
