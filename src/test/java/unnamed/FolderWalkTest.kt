/*
 * Serves a small folder tree from a test content provider and walks it as a picked document tree.
 * TreeProvider answers child queries from a fixed map and marks names that are themselves folders
 * as directories; every file it opens holds the same small VGM bytes. The test runs the scanner's
 * walk on the IO dispatcher. It checks that exactly the two music files come back, each paired
 * with the folder that holds it, and that a file's bytes can be read through the resolver.
 */
package unnamed

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A picked folder is imported with the music of its subfolders, and nothing else in it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FolderWalkTest {
    /** A folder tree ("root" holding a.vgm, notes.txt and "sub" holding b.vgm) served as documents. */
    class TreeProvider : ContentProvider() {
        /**
         * Keys are document ids; a child whose name is also a key is treated as a folder.
         */
        private val tree = mapOf("root" to listOf("a.vgm", "notes.txt", "sub"), "sub" to listOf("b.vgm"))
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            // Each row fills the requested columns in order with the name, the name again and a
            // MIME type, so a query must ask for exactly three columns.
            val cursor = MatrixCursor(projection)
            // An id missing from the map, such as a file's, yields an empty cursor.
            for (name in tree[DocumentsContract.getDocumentId(uri)].orEmpty()) {
                cursor.addRow(arrayOf(name, name, if (name in tree) DocumentsContract.Document.MIME_TYPE_DIR else "audio/x-vgm"))
            }
            return cursor
        }
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
            // Every opened document, whatever its uri, gets a fresh temp file with the same bytes.
            val file = File.createTempFile("doc", ".vgm").apply { writeBytes(NativePlaybackTest.tinyVgm()) }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The walk ResolverFactory runs on a picked folder (SuspendTask2 17): music documents of every level, by folder. */
    @Test
    fun aPickedFolderIsWalkedForMusic() {
        Robolectric.setupContentProvider(TreeProvider::class.java, "test.tree")
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val scanner = TreeScanner(resolver, DocumentsContract.buildTreeDocumentUri("test.tree", "root"), IoDispatcher.INSTANCE)
        val tracks = runBlocking { ContextRunner.runIn(Dispatchers.IO, SuspendTask2(scanner, null, 17.toByte())) } as List<*>
        // notes.txt is left out and sub itself is not returned as a track; a.vgm from the top
        // level comes before b.vgm from the subfolder.
        assertEquals(listOf("a.vgm@root", "b.vgm@sub"), tracks.map { (it as DocumentTrack).let { t -> t.name() + "@" + t.parent() } })
        // Reading with a 1 MiB cap returns the whole file, since it fits under the cap.
        assertEquals(NativePlaybackTest.tinyVgm().size, runBlocking { (tracks[1] as DocumentTrack).readBytes(1 shl 20) }!!.size)
    }
}
