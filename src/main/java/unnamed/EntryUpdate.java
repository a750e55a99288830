package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * Writes a MediaEntry to its reminder's file and answers the entry: written to a side file first
 * and moved over the old one, so a failed write leaves the entry kept before.
 */
public final class EntryUpdate implements Callable {
    public final PendingGameReminder reminder;
    public final MediaEntry entry;

    public EntryUpdate(PendingGameReminder reminder, MediaEntry entry) {
        this.reminder = reminder;
        this.entry = entry;
    }

    @Override
    public final Object call() throws IOException {
        File target = this.reminder.file;
        File part = new File(target.getPath() + ".part");
        try (FileOutputStream out = new FileOutputStream(part)) {
            out.write(this.entry.toByteArray());
        }
        if (!part.renameTo(target)) {
            part.delete();
            throw new IOException("Could not replace " + target);
        }
        return this.entry;
    }
}
