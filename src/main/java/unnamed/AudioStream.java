package unnamed;

/**
 * One opened music file as a decoder plays it: tracks, stereo samples, position (msec), fade and
 * end. Four methods go by two names in the decoders (seek / seekTo, startTrack / restartTrack,
 * readSamples / playSamples, tell / getPosition); each pair is one method, and each stream writes
 * one name of each pair.
 */
public interface AudioStream {
    void close();

    MusicFormat getTrackInfo(int index);

    boolean isTrackEnded();

    void setFade(long startMs, long durationMs);

    default int readSamples(short[] buffer, int sampleCount) {
        return playSamples(buffer, sampleCount);
    }

    default int playSamples(short[] buffer, int sampleCount) {
        return readSamples(buffer, sampleCount);
    }

    default void seek(long positionMs) {
        seekTo(positionMs);
    }

    default void seekTo(long positionMs) {
        seek(positionMs);
    }

    default void startTrack(int track) {
        restartTrack(track);
    }

    default void restartTrack(int track) {
        startTrack(track);
    }

    default long tell() {
        return getPosition();
    }

    default long getPosition() {
        return tell();
    }
}
