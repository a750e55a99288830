package unnamed;

import com.prirelin.retrotunes.playback.kss.KssNative;

/**
 * A KSS (MSX) music file opened by {@link MsxDecoder}: its 256 track slots, played through
 * KssNative. A handle of 0 marks a closed stream; times are in milliseconds.
 */
public final class MsxAudioStream implements AudioStream {
    public long nativeHandle;

    private long open() {
        if (nativeHandle == 0L) {
            throw MsxAudioStream.<RuntimeException>sneakyThrow(new DecoderException("Decoder is closed", null));
        }
        return nativeHandle;
    }

    @Override
    public void close() {
        long h = nativeHandle;
        if (h != 0L) {
            nativeHandle = 0L;
            KssNative.INSTANCE.delete(h);
        }
    }

    @Override
    public MusicFormat getTrackInfo(int index) {
        if (index < 0 || index >= 0x100) {
            throw new IllegalArgumentException("Track " + index + " is out of range (0 until 256)");
        }
        return MsxDecoder.FORMAT;
    }

    @Override
    public boolean isTrackEnded() {
        return KssNative.INSTANCE.trackEnded(open());
    }

    @Override
    public int readSamples(short[] buffer, int sampleCount) {
        // Only whole stereo frames are rendered.
        int count = Math.min(sampleCount, buffer.length) & ~1;
        if (count > 0) {
            KssNative.INSTANCE.play(open(), buffer, count);
        }
        return Math.max(count, 0);
    }

    @Override
    public void seek(long positionMs) {
        KssNative.INSTANCE.seek(open(), Math.max(positionMs, 0L));
    }

    @Override
    public void setFade(long startMs, long durationMs) {
        KssNative.INSTANCE.setFade(open(), Math.max(startMs, 0L), Math.max(durationMs, 0L));
    }

    @Override
    public void startTrack(int track) {
        getTrackInfo(track);
        KssNative.INSTANCE.start(open(), track);
    }

    @Override
    public long tell() {
        return KssNative.INSTANCE.tell(open());
    }

    // Rethrows the checked DecoderException without declaring it, as GmeDecoder does.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
