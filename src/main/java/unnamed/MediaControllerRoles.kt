package unnamed

import android.content.Context
import android.media.MediaDescription
import android.media.session.MediaController
import android.media.session.MediaSession
import android.media.session.PlaybackState
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

// The media-controller compat role of TypedHolder (type 21): a platform MediaController over a
// session token, with the compat values it hands out.

/** A session's token: the platform token and, for a support-library session, its extra binder. */
class SessionTokenData(@JvmField val token: MediaSession.Token, @JvmField val extraBinder: ExtraBinder?) {
    /** The support-library session's own binder, which reports the full compat state. */
    interface ExtraBinder {
        @Throws(android.os.RemoteException::class)
        fun playbackState(): PlaybackStateData?
    }

    fun binder(): ExtraBinder? = extraBinder
}

/** A media controller over a session token (MediaControllerCompat's implementation). */
open class ControllerImpl(context: Context, @JvmField val tokenHolder: SessionTokenData) {
    @JvmField
    val controller = MediaController(context, tokenHolder.token)
}

/** The implementation used from API 29. */
class ControllerImplApi29(context: Context, token: SessionTokenData) : ControllerImpl(context, token)

/** A queue entry's description, as the platform carries it. */
typealias QueueItemDescription = MediaDescription

/** A session's playback state in compat form. */
class PlaybackStateData(
    @JvmField val state: Int,
    @JvmField val position: Long,
    @JvmField val speed: Float,
    @JvmField val actions: Long,
    @JvmField val updateTime: Long,
) {
    companion object {
        @JvmStatic
        fun fromPlatform(state: PlaybackState): PlaybackStateData =
            PlaybackStateData(state.state, state.position, state.playbackSpeed, state.actions, state.lastPositionUpdateTime)
    }
}

/** A session's playback info in compat form: local or remote, attributes and volume. */
class PlaybackInfoData(
    @JvmField val playbackType: Int,
    @JvmField val attributes: AudioAttrs,
    @JvmField val volumeControl: Int,
    @JvmField val maxVolume: Int,
    @JvmField val currentVolume: Int,
    @JvmField val volumeControlId: String?,
)

object CommonUtils {
    /** Copies a parcelable into the type the creator reads, through a parcel. */
    @JvmStatic
    fun <T> convertParcelable(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}

object Logs {
    @JvmStatic
    fun error(tag: String, message: String, error: Throwable?) {
        Log.e(tag, message, error)
    }
}

/**
 * A callback object by kind: kind 13 wraps a controller's transport controls; kind 6 is the step a
 * crash-report send chains on once the user agreed, which completes at once (no report server runs
 * here).
 */
open class DispatchAdapter(@JvmField val target: Any?, @JvmField val kind: Byte) : TaskSuccessHandler {
    override fun then(value: Any?): PendingTask? = PendingTask.forResult(null)
}

/** The transport-controls wrapper from API 29. */
class DispatchAdapterApi29(target: Any?, kind: Byte) : DispatchAdapter(target, kind)
