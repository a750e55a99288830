package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.io.FileNotFoundException
import java.io.IOException

/**
 * The playlist document a transfer job works on (UriTransferJob): tag 8 writes it (export), tag 12
 * reads it (import). A failure to open or move the bytes becomes a CodedException the exporter names.
 */
class ExportSource(val resolver: ContentResolver, val uri: Uri, val tag: Int) {
    fun write(bytes: ByteArray) = transfer {
        (resolver.openOutputStream(uri, "wt") ?: throw CodedException(ExportErrorCode.INVALID_URI, "No stream for $uri")).use { it.write(bytes) }
    }

    fun read(): ByteArray = transfer {
        (resolver.openInputStream(uri) ?: throw CodedException(ExportErrorCode.INVALID_URI, "No stream for $uri")).use { it.readBytes() }
    }

    private inline fun <T> transfer(body: () -> T): T = try {
        body()
    } catch (e: SecurityException) {
        throw CodedException(ExportErrorCode.PERMISSION_DENIED, "Not allowed: $uri", e)
    } catch (e: FileNotFoundException) {
        throw CodedException(ExportErrorCode.INVALID_URI, "Cannot open: $uri", e)
    } catch (e: IOException) {
        throw CodedException(ExportErrorCode.IO_ERROR, e.message, e)
    }
}
