package unnamed;

import android.content.Context;
import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/** A lock shared by the app's processes: an exclusive lock on a file in the app's files. */
public final class ProcessLock {
    private final FileChannel channel;
    private final FileLock lock;

    private ProcessLock(FileChannel channel, FileLock lock) {
        this.channel = channel;
        this.lock = lock;
    }

    /** Waits for the lock; null when the lock file cannot be opened. */
    public static ProcessLock acquire(Context context) {
        FileChannel channel = null;
        try {
            channel = new RandomAccessFile(new File(context.getFilesDir(), "generatefid.lock"), "rw").getChannel();
            return new ProcessLock(channel, channel.lock());
        } catch (IOException | Error e) {
            Log.e("ProcessLock", "Could not take the process lock", e);
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            return null;
        }
    }

    public void release() {
        try {
            lock.release();
            channel.close();
        } catch (IOException e) {
            Log.e("ProcessLock", "Could not release the process lock", e);
        }
    }
}
