/*
 * Lazily yields a File for the stored path: each invoke builds a new File object, and the file
 * need not exist.
 */
package unnamed;

import java.io.File;
import kotlin.jvm.functions.Function0;

/**
 * Produces the file at a path.
 */
public final class PathProducer implements Function0 {
    public final String path;
    public final byte kind;

    public PathProducer(String path, byte kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new File(path);
    }
}
