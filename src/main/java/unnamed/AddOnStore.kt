package unnamed

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import kotlinx.coroutines.CancellationException

/** Where add-on pack files are kept while they download and install (AddonFileStore is the store). */
abstract class AddOnStore(@JvmField val storage: Storage) {

    /** The largest file of a pack that is read into memory at once (8 MiB). */
    @JvmField
    val handler: Int = 8388608

    /** Saves one file of add-on [name] at [key], its path in the pack. */
    abstract suspend fun save(name: String, key: String, bytes: ByteArray)

    /** The pack files, by name, in one folder. */
    class Storage(@JvmField val dir: File) {
        /** Up to [max] bytes of [name] from [offset]; empty past the end or for a missing file. */
        fun readChunk(name: String, max: Int, offset: Long): ByteArray {
            val file = File(dir, name)
            if (!file.exists()) return ByteArray(0)
            RandomAccessFile(file, "r").use { raf ->
                if (offset >= raf.length()) return ByteArray(0)
                raf.seek(offset)
                val buffer = ByteArray(minOf(max.toLong(), raf.length() - offset).toInt())
                raf.readFully(buffer)
                return buffer
            }
        }

        /** The bytes of [name] kept so far; 0 for a missing file. */
        fun length(name: String): Long = File(dir, name).length()

        fun delete(name: String) {
            val file = File(dir, name)
            if (file.exists() && !file.delete()) throw IOException("Cannot delete $file")
        }
    }

    companion object {
        /**
         * Runs a storage step; a failure of the storage becomes an [AddonException] with [kind].
         * Add-on failures and cancellation pass unchanged.
         */
        suspend fun <T> guard(kind: InstallError, block: suspend () -> T): T = try {
            block()
        } catch (e: AddonException) {
            throw e
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            throw AddonException(kind, "Add-on storage: ${e.message}", e)
        } catch (e: SecurityException) {
            throw AddonException(kind, "Add-on storage: ${e.message}", e)
        }

        /** The same as [guard], under the name the add-on manager calls. */
        suspend fun <T> withGate(kind: InstallError, block: suspend () -> T): T = guard(kind, block)
    }
}

/** A download in progress: the file named by the add-on's id in [store]'s folder, appended to as bytes arrive. */
class PartialFile(@JvmField val store: AddOnStore, name: String) : File(store.storage.dir, name)
