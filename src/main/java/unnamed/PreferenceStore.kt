package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * A data store kept in one file: the value is read through the codec on first use (the codec's
 * empty state when there is no file), and every change is written to a scratch file that then
 * replaces the old one, so a crash leaves either the old or the new value. One store per file:
 * the FileSource gives its file out once. The migrations run on the first read (SettingsSyncCoroutine
 * kind 0); what they made is stored before their clean-ups remove what they moved.
 */
class PreferenceStore @JvmOverloads constructor(
    private val fileSource: FileSource,
    private val codec: StoreCodec,
    private val migrations: List<PrefsMigration> = emptyList(),
) {
    private val mutex = Mutex()
    private val state = MutableStateFlow<Any?>(UNREAD)
    private val file: File by lazy {
        fileSource.takeFile() ?: throw IllegalStateException(
            "There are multiple DataStores active for the same file: ${fileSource.file}."
        )
    }

    /** The current value, then each change. */
    val data: Flow<Any?> = state.onStart { current() }.filter { it !== UNREAD }

    /** The current value, read from the file the first time. */
    suspend fun current(): Any? = mutex.withLock { readIfNeeded() }

    /** Applies transform to the current value and stores the result when it differs. */
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any? = mutex.withLock {
        val old = readIfNeeded()
        val new = transform(old)
        if (new != old) {
            withContext(Dispatchers.IO) { writeData(new) }
            state.value = new
        }
        new
    }

    /** Edits a mutable copy of the stored preferences, then stores it frozen. */
    suspend fun edit(block: suspend (SettingsEditor) -> Unit): Any? = updateData { current ->
        val editor = (current as SettingsEditor).toMutable()
        block(editor)
        editor.freeze()
        editor
    }

    private suspend fun readIfNeeded(): Any? {
        if (state.value === UNREAD) {
            val read = withContext(Dispatchers.IO) { readData() }
            val cleanUps = ArrayList<Any>()
            val migrated = SettingsSyncCoroutine(migrations, cleanUps).invoke(read)
            if (migrated != read) withContext(Dispatchers.IO) { writeData(migrated) }
            @Suppress("UNCHECKED_CAST")
            for (cleanUp in cleanUps) withContext(Dispatchers.IO) { (cleanUp as suspend () -> Any?)() }
            state.value = migrated
        }
        return state.value
    }

    private fun readData(): Any? = try {
        FileInputStream(file).use { codec.readFrom(it) }
    } catch (e: FileNotFoundException) {
        if (file.exists()) throw e
        codec.createState()
    }

    private fun writeData(value: Any?) {
        file.absoluteFile.parentFile?.mkdirs()
        val scratch = File(file.absolutePath + ".tmp")
        FileOutputStream(scratch).use { out ->
            codec.writeTo(value, ReadStream(out))
            out.fd.sync()
        }
        if (!scratch.renameTo(file)) {
            throw IOException("Unable to rename $scratch to $file.")
        }
    }

    private companion object {
        val UNREAD = Any()
    }
}
