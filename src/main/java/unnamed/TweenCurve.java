package unnamed;

/** A tween of one float: after delayMillis it moves from start to end in durationMillis along the easing. */
public final class TweenCurve {
    public final int durationMillis;
    public final int delayMillis;
    public final Easing easing;

    public TweenCurve(int durationMillis, int delayMillis, Easing easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
    }

    public float valueAt(long playTimeNanos, float start, float end) {
        long playTimeMillis = playTimeNanos / 1000000L - delayMillis;
        float fraction = durationMillis == 0 ? 1f : Math.max(0f, Math.min(1f, playTimeMillis / (float) durationMillis));
        float eased = easing.transform(fraction);
        return start + (end - start) * eased;
    }

    /** The change over the last millisecond, per second. */
    public float velocityAt(long playTimeNanos, float start, float end) {
        long previous = Math.max(0L, playTimeNanos - 1000000L);
        return (valueAt(playTimeNanos, start, end) - valueAt(previous, start, end)) * 1000f;
    }
}
