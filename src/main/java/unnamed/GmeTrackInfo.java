package unnamed;

import com.prirelin.retrotunes.playback.gme.GmeNative;

import java.nio.charset.StandardCharsets;

/**
 * Reads one track's info from an open game-music handle into a {@link MusicFormat}.
 */
public final class GmeTrackInfo {
    private GmeTrackInfo() {
    }

    /** The native side gives system, game, song, author, copyright, comment, dumper; and length, intro, loop. */
    public static MusicFormat read(int index, long handle) {
        int[] lengths = new int[3];
        byte[][] texts = GmeNative.INSTANCE.trackInfo(handle, index, lengths);
        return new MusicFormat(text(texts[2]), text(texts[1]), text(texts[3]), text(texts[0]),
                text(texts[4]), text(texts[5]), time(lengths[0]), time(lengths[1]), time(lengths[2]), null, 0);
    }

    // Empty texts and unknown (negative) times are absent.
    private static String text(byte[] bytes) {
        return bytes.length == 0 ? null : new String(bytes, StandardCharsets.UTF_8);
    }

    private static Long time(int ms) {
        return ms <= 0 ? null : Long.valueOf(ms);
    }
}
