package unnamed

import android.content.ContentResolver
import android.net.Uri
import android.system.ErrnoException
import android.system.OsConstants
import java.io.IOException

// What StorageWriteCoroutine's kinds write to and check.

/** A document the user picked (kind 2): its resolver and uri; deleteOnFailure removes it again when the write fails. */
class DocumentHandle(@JvmField val resolver: ContentResolver, @JvmField val uri: Uri, @JvmField val deleteOnFailure: Boolean)

/** Tells a full disk apart from other write failures. */
object DiskErrors {
    /** Whether [e] (or its cause) reports that no space is left on the device (ENOSPC). */
    @JvmStatic
    fun isOutOfSpace(e: IOException): Boolean {
        var cause: Throwable? = e
        while (cause != null) {
            if (cause is ErrnoException && cause.errno == OsConstants.ENOSPC) return true
            if (cause.message?.contains("ENOSPC") == true || cause.message?.contains("No space left") == true) return true
            cause = cause.cause
        }
        return false
    }
}

/** A listing whose items have ids (kind 6 compares a held list with them). */
class IdSource(@JvmField val items: List<IdItem>)

/** An item of an IdSource: its id. */
class IdItem(@JvmField val id: Long)

/** A resource to close when its user is cancelled (kind 7). */
class ResourceHolder(@JvmField val resource: AutoCloseable)
