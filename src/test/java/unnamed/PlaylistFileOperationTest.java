/*
 * Checks that PlaylistFileOperation, run to completion with runBlocking, finds and deletes
 * playlist files only by plain names inside the store's folder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.file.Files;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaylistFileOperationTest {
    /**
     * The mode is passed as a byte. As the assertions show, 1 looks a playlist file up and 2
     * deletes one.
     */
    private static Object run(DirectoryStore store, String name, int mode) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new PlaylistFileOperation(store, name, null, (byte) mode));
    }

    @Test
    public void playlistFilesStayInsideTheMusicFolder() throws Exception {
        File dir = Files.createTempDirectory("music").toFile();
        DirectoryStore store = new DirectoryStore(dir);
        // A bare file named mix sits beside mix.m3u, so the lookup of mix must pick the .m3u file.
        File song = new File(dir, "mix");
        File playlist = new File(dir, "mix.m3u");
        Files.write(song.toPath(), new byte[] {1});
        Files.write(playlist.toPath(), new byte[] {2});

        assertEquals(playlist, run(store, "mix", 1));
        assertNull(run(store, "../mix", 1));
        assertNull(run(store, ".mix", 1));
        // Refused even though this path leads back into the same folder.
        assertEquals(false, run(store, "../" + dir.getName() + "/mix", 2));
        assertEquals(true, run(store, "mix", 2));
        assertFalse(playlist.exists());
    }
}
