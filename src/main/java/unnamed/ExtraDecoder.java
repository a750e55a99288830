package unnamed;

import com.prirelin.retrotunes.playback.gme.GmeNative;

import java.util.ArrayList;
import java.nio.charset.StandardCharsets;

/**
 * The decoder for the game-music files that libgme plays (VGM, NSF, NSFE, GBS, SPC, HES, KSS, AY,
 * GYM, SAP), recognized by their header marks; its streams are {@link GmeDecoder}s.
 */
public final class ExtraDecoder implements FormatDecoder {
    private static final String[] MARKS = {"Vgm ", "NESM\u001a", "NSFE", "GBS", "SNES-SPC700 Sound File Data",
            "HESM", "KSCC", "KSSX", "ZXAYEMUL", "GYMX", "SAP\r\n"};

    @Override
    public boolean canDecode(byte[] header) {
        for (String mark : MARKS) {
            byte[] bytes = mark.getBytes(StandardCharsets.ISO_8859_1);
            if (header.length >= bytes.length && new String(header, 0, bytes.length, StandardCharsets.ISO_8859_1).equals(mark)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public AudioStream createStream(byte[] data, int sampleRate) {
        if (sampleRate < 8000 || sampleRate >= 192001) {
            ErrorHelper.raise("sampleRate " + sampleRate + " is outside 8000..192000");
        }
        return new GmeDecoder(open(data, sampleRate));
    }

    /** Every track's info; the file is opened once for it and closed again. */
    @Override
    public SourceInfo readTrackInfo(byte[] data) {
        GmeDecoder decoder = new GmeDecoder(open(data, 44100));
        try {
            ArrayList<MusicFormat> tracks = new ArrayList<>(decoder.trackCount);
            for (int i = 0; i < decoder.trackCount; i++) {
                tracks.add(decoder.getTrackInfo(i));
            }
            return new SourceInfo(tracks);
        } finally {
            decoder.close();
        }
    }

    private long open(byte[] data, int sampleRate) {
        try {
            if (!canDecode(data)) {
                throw new DecoderException("Not a game music file", null);
            }
            try {
                return GmeNative.INSTANCE.open(data, sampleRate);
            } catch (IllegalStateException e) {
                String message = e.getMessage();
                throw new DecoderException(message == null ? "Game Music Emu error" : message, e);
            }
        } catch (Throwable thrown) {
            throw ExtraDecoder.<RuntimeException>sneakyThrow(thrown);
        }
    }

    // Rethrows the checked DecoderException without declaring it, as GmeDecoder does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
