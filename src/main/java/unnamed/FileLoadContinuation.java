/*
 * Holds the state FileLoader.load keeps across suspension: the lock, path entry, file, record,
 * last result and label. Resuming stores the result, sets label's sign bit and re-enters load with
 * a null file and this object.
 */
package unnamed;

import java.io.File;

public final class FileLoadContinuation extends ContinuationBase {
    public LockHandle mutex;

    public PathEntry entry;

    public File file;

    public FileRecord record;

    public Object result;

    public int label;

    public final FileLoader owner;

    public FileLoadContinuation(FileLoader fileLoader, ContinuationBase po1) {
        super(po1);
        this.owner = fileLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load((File) null, this);
    }
}
