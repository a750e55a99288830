package unnamed;

/**
 * The default play length ({@code intervalMs}) and fade ({@code delayMs}) in milliseconds, as the settings screen's
 * playback steppers (ScheduledAction) show them; PlaybackProgress is the same value as the player reads it.
 */
public class TimingSettings {
    public final long intervalMs;
    public final long delayMs;

    public TimingSettings(long intervalMs, long delayMs) {
        this.intervalMs = intervalMs;
        this.delayMs = delayMs;
    }
}
