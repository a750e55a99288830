package unnamed;

/** A default play length ({@code position}) and fade ({@code duration}) in milliseconds, for TimingPolicy; the settings
 * screen shows it as TimingSettings. */
public final class PlaybackProgress extends TimingSettings {
    public final long position;
    public final long duration;

    public PlaybackProgress(long position, long duration) {
        super(position, duration);
        this.position = position;
        this.duration = duration;
    }

    /** Two and a half minutes, fading over the last eight seconds. */
    public PlaybackProgress() {
        this(150_000L, 8_000L);
    }
}
