/*
 * Decodes MSX music in KSS files through the native KssNative player. Both canDecode and openMusic
 * accept only bytes that KssFileChecker accepts and whose byte 15 has bit 1 clear. openMusic opens
 * a native handle under a shared lock and turns each failure into a PlaybackException.
 * createStream checks the sample rate and wraps a handle in an MsxAudioStream. readTrackInfo opens
 * and frees a handle only to validate the file.
 */
package unnamed;

import com.prirelin.retrotunes.playback.kss.KssNative;

import java.util.ArrayList;

public final class MsxDecoder implements FormatDecoder {
    /**
     * Lock held around KssNative.open so that only one thread opens a file at a time.
     */
    public static final Object LOCK = new Object();

    public static final MusicFormat FORMAT
            = new MusicFormat(null, null, null, "MSX", null, null, null, null, null,
                                                null, 1015);

    public static long openMusic(byte[] musicBytes, int sampleRate)
    {
        try {
            // Files are rejected here, before the lock is taken, so they never reach native code.
            if (!KssFileChecker.isKssFile(musicBytes) || (musicBytes[0xF] & 2) != 0) {
                throw new PlaybackException("Not an MSX music file", null);
            }
            long handle;
            synchronized (LOCK) {
                try {
                    handle = KssNative.INSTANCE.open(musicBytes, sampleRate);
                } catch (IllegalStateException e) {
                    String message = e.getMessage();
                    // A null message falls back to a fixed text, and the native exception is kept
                    // as the cause.
                    throw new PlaybackException(message == null ? "MSX player error" : message, e);
                }
            }
            // A zero handle counts as a failed open.
            if (handle == 0L) {
                throw new PlaybackException("The MSX music file could not be opened", null);
            }
            return handle;
        } catch (Throwable thrown) {
            // Every throwable, PlaybackException included, is rethrown as it is, without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Creates an audio stream for the given KSS (MSX) music file bytes.
     *
     * @param musicBytes Raw KSS file octets
     * @param sampleRate Output sample rate, from 8000 to 192000
     * @return Audio stream for the given KSS file
     */
    @Override
    public AudioStream createStream(byte[] musicBytes, int sampleRate) {
        // The upper test is written as less than 192001, so 192000 passes while 7999 and 192001
        // are refused.
        if (sampleRate < 8000 || sampleRate >= 192001) {
            ErrorHelper.raise("sampleRate " + sampleRate + " is outside 8000..192000");
            return null;
        }

        final long nativeAccessToken = openMusic(musicBytes, sampleRate);
        MsxAudioStream stream = new MsxAudioStream();
        stream.nativeHandle = nativeAccessToken;
        return stream;
    }

    @Override
    public boolean canDecode(byte[] raw) {
        return KssFileChecker.isKssFile(raw) && (raw[0xF] & 2) == 0;
    }

    @Override
    public SourceInfo readTrackInfo(byte[] musicBytes) {
        // 32000 is used only to open the file, and the handle is freed straight away.
        final long nativeAccessToken = openMusic(musicBytes, 32000);
        KssNative.INSTANCE.delete(nativeAccessToken);
        // The result always lists 256 entries, each of them the same FORMAT.
        final int trackInfoSize = 0x100;

        ArrayList<MusicFormat> TrackInfoList = new ArrayList<>(trackInfoSize);
        for (int i = 0; i < trackInfoSize; i++) {
            TrackInfoList.add(FORMAT);
        }
        return new SourceInfo(TrackInfoList);
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
