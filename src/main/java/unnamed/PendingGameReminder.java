package unnamed;

import java.io.File;

/**
 * A MediaEntry waiting to be kept (CompositeMapper kind 0): the file it is written to and the
 * provider of the executor that writes it.
 */
public final class PendingGameReminder {
    public final ExecutorProvider provider;
    public final File file;

    public PendingGameReminder(ExecutorProvider provider, File file) {
        this.provider = provider;
        this.file = file;
    }
}
