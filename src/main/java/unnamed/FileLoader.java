package unnamed;

import java.io.File;

/** Loads a file under a lock; load suspends while the lock is held. */
public interface FileLoader {
    Object load(File file, kotlin.coroutines.Continuation continuation);
}
