/*
 * Writes a queue selection to a file, reopens the file as a fresh instance to check that the
 * selection persisted, then overwrites the file with contents that read back as no selection.
 */
package unnamed

import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The stored queue survives a restart; a bad index or an unreadable file changes nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PlaybackQueueFileTest {
    @Test
    fun theQueueIsStoredAndReadBack(): Unit = runBlocking {
        // Deleting the new temp file starts the test with no stored queue.
        val file = File.createTempFile("queue", ".txt").also { it.delete() }
        val queue = PlaybackQueueFile(file)
        assertNull(queue.selection())
        queue.select(PageSelection(0, listOf("a", "b", "c")))
        queue.selectIndex(2)
        // Index 7 is past the three-item list, so it is ignored and index 2 stays.
        queue.selectIndex(7)

        val restarted = PlaybackQueueFile(file)
        assertEquals(PageSelection(2, listOf("a", "b", "c")), restarted.selection())
        assertEquals(PageSelection(2, listOf("a", "b", "c")), restarted.stateFlow.first())

        file.writeText("something else\n1\na\n")
        // Contents the reader rejects give null rather than an exception.
        assertNull(PlaybackQueueFile(file).selection())
        file.delete()
    }
}
