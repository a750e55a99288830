/*
 * Builds a small VGM file in memory and plays it through ExtraDecoder's GmeDecoder, and plays a
 * bare KSS header through MsxDecoder. Each stream is used in order: created with a sample rate,
 * started on a track, read in stereo chunks, optionally seeked and faded until it reports its end,
 * then closed. After close, tell throws. tinyVgm also serves the other tests as a small valid
 * music file.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.nio.charset.StandardCharsets;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Playback through the JNI glue: game music on libgme (info, samples, seek, fade, end) and MSX files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NativePlaybackTest {
    /** A two-second VGM: one square-wave tone on the SN76489, with a GD3 tag. */
    static byte[] tinyVgm() {
        return tinyVgm("Test Tune", "Test Game");
    }

    /** A two-second VGM whose tags name its track and game. */
    static byte[] tinyVgm(String title, String game) {
        byte[] data = {0x50, (byte) 0x8E, 0x50, 0x0F, 0x50, (byte) 0x90,
                0x61, 0x44, (byte) 0xAC, 0x61, 0x44, (byte) 0xAC, 0x66};
        ByteArrayOutputStream gd3Text = new ByteArrayOutputStream();
        // GD3 holds eleven UTF-16LE null-terminated strings in a fixed order; only the English
        // track, game, system and author slots are filled, so info reports Tester as the artist.
        for (String s : new String[] {title, "", game, "", "Sega Master System", "", "Tester", "", "", "", ""}) {
            gd3Text.writeBytes((s + "\0").getBytes(StandardCharsets.UTF_16LE));
        }
        // The size is the 0x40-byte header, then the commands, then the 12-byte GD3 header
        // (marker, version, length), then the text.
        ByteBuffer vgm = ByteBuffer.allocate(0x40 + data.length + 12 + gd3Text.size()).order(ByteOrder.LITTLE_ENDIAN);
        // Header offsets are relative to their own field: the end offset is the size minus 4, and
        // the GD3 offset is the tag's position (0x40 plus the command length) minus 0x14. 88200
        // samples at VGM's fixed 44100 Hz make the two seconds that length reports as 2000 ms.
        vgm.put("Vgm ".getBytes(StandardCharsets.US_ASCII)).putInt(vgm.capacity() - 4).putInt(0x150)
                .putInt(3579545).putInt(0).putInt(0x40 + data.length - 0x14).putInt(88200)
                .putInt(0).putInt(0).putInt(60).putShort((short) 9).put((byte) 16);
        // The data offset at 0x34 holds 0x40 - 0x34 = 0x0C, which places the commands at 0x40,
        // right after the header.
        vgm.position(0x34);
        vgm.putInt(0x40 - 0x34).position(0x40);
        vgm.put(data).put("Gd3 ".getBytes(StandardCharsets.US_ASCII)).putInt(0x100).putInt(gd3Text.size())
                .put(gd3Text.toByteArray());
        return vgm.array();
    }

    @Test
    public void playsSeeksAndFadesToTheEnd() {
        ExtraDecoder gme = new ExtraDecoder();
        assertTrue(gme.canDecode(tinyVgm()));
        assertEquals(1, gme.readTrackInfo(tinyVgm()).tracks.size());
        GmeDecoder decoder = (GmeDecoder) gme.createStream(tinyVgm(), 44100);
        MusicFormat info = decoder.getTrackInfo(0);
        assertEquals("Test Tune", info.title);
        assertEquals("Test Game", info.game);
        assertEquals("Tester", info.artist);
        assertEquals(Long.valueOf(2000), info.length);

        decoder.startTrack(0);
        short[] buffer = new short[4412];
        // A request for 4411 samples is cut to whole stereo frames: 4410, which is 2205 frames or
        // 50 ms at 44100 Hz.
        assertEquals(4410, decoder.readSamples(buffer, 4411));
        boolean sound = false;
        for (short s : buffer) {
            sound |= s != 0;
        }
        assertTrue(sound);

        // tell reports milliseconds, so right after a seek to 1000 it reads 1000.
        decoder.seek(1000);
        assertEquals(1000, decoder.tell());
        // A fade that starts at 1200 ms and lasts 300 ms ends the track near 1500; a full buffer
        // is about 50 ms, within the 60 ms tolerance.
        decoder.setFade(1200, 300);
        while (!decoder.isTrackEnded()) {
            decoder.readSamples(buffer, buffer.length);
        }
        assertEquals(1500, decoder.tell(), 60);
        decoder.close();
    }

    @Test
    public void rejectsBadTracksFilesAndClosedDecoders() {
        GmeDecoder decoder = (GmeDecoder) new ExtraDecoder().createStream(tinyVgm(), 44100);
        DecoderException range = assertThrows(DecoderException.class, () -> decoder.startTrack(1));
        // Only track 0 exists, so 1 falls outside 0 until 1.
        assertEquals("Track 1 is out of range (0 until 1)", range.getMessage());
        decoder.close();
        assertThrows(DecoderException.class, decoder::tell);
        // Less than a stereo frame renders nothing, even once closed.
        assertEquals(0, decoder.readSamples(new short[2], 1));
        // A file cut short is refused by libgme.
        assertThrows(DecoderException.class, () -> new ExtraDecoder().createStream(Arrays.copyOf(tinyVgm(), 16), 44100));
    }

    @Test
    public void msxDecoderPlaysKssFilesAndLeavesSegaOnesAlone() {
        byte[] kss = new byte[32];
        System.arraycopy("KSCC".getBytes(StandardCharsets.US_ASCII), 0, kss, 0, 4);
        MsxDecoder decoder = new MsxDecoder();
        assertTrue(decoder.canDecode(kss));
        // This bare header reports 256 tracks.
        assertEquals(256, decoder.readTrackInfo(kss).tracks.size());
        AudioStream stream = decoder.createStream(kss, 44100);
        stream.startTrack(3);
        stream.setFade(100, 100);
        // 882 samples are 441 stereo frames, 10 ms at 44100 Hz, and every read fills the buffer
        // until the end.
        short[] buffer = new short[882];
        while (!stream.isTrackEnded()) {
            assertEquals(882, stream.readSamples(buffer, buffer.length));
        }
        // The fade from 100 ms for 100 ms ends the track at exactly 200, since 10 ms reads divide
        // it evenly.
        assertEquals(200, stream.tell());
        stream.close();
        // A sample rate of 7999 is refused.
        assertThrows(IllegalArgumentException.class, () -> decoder.createStream(kss, 7999));
        // A file for the Sega sound chip is left to the game-music decoder.
        kss[0xF] = 2;
        assertFalse(decoder.canDecode(kss));
        assertThrows(PlaybackException.class, () -> decoder.createStream(kss, 44100));
    }
}
