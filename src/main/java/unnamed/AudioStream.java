package unnamed;

/**
 * One opened music file as a decoder plays it: tracks, stereo samples, position, fade and end.
 */
public interface AudioStream {
    void close();

    MusicFormat getTrackInfo(int index);

    boolean isTrackEnded();

    int readSamples(short[] buffer, int sampleCount);

    void seek(long positionMs);

    void setFade(long startMs, long durationMs);

    void startTrack(int track);

    long tell();
}
