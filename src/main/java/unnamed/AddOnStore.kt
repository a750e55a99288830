package unnamed

import java.io.File
import java.io.FileOutputStream
import java.io.RandomAccessFile

/** Where add-on pack files are kept while they download and install. */
class AddOnStore(@JvmField val storage: Storage) {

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

        fun append(name: String, bytes: ByteArray) {
            dir.mkdirs()
            FileOutputStream(File(dir, name), true).use { it.write(bytes) }
        }
    }
}
