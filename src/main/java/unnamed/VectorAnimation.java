/*
 * Animates each component of an AnimVector on its own with the same TweenCurve. valueAt and
 * velocityAt build a fresh vector and fill each index from the curve's scalar result. The duration
 * depends only on the curve's delay and duration.
 */
package unnamed;

/** Runs one TweenCurve on every dimension of a vector (Compose's vectorized float animation). */
public final class VectorAnimation implements AnimationCurve {
    public final TweenCurve curve;

    public VectorAnimation(TweenCurve curve) {
        this.curve = curve;
    }

    @Override
    public AnimVector valueAt(long playTimeNanos, AnimVector initial, AnimVector target, AnimVector initialVelocity) {
        AnimVector out = initial.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, curve.valueAt(playTimeNanos, initial.get(i), target.get(i)));
        }
        return out;
    }

    @Override
    public AnimVector velocityAt(long playTimeNanos, AnimVector initial, AnimVector target, AnimVector initialVelocity) {
        // The output is sized from initialVelocity, but the loop reads initial and target at each
        // of its indices, so all three vectors must be at least that long.
        AnimVector out = initialVelocity.newVector();
        for (int i = 0; i < out.getSize(); i++) {
            out.set(i, curve.velocityAt(playTimeNanos, initial.get(i), target.get(i)));
        }
        return out;
    }

    @Override
    public long durationNanos(AnimVector initial, AnimVector target, AnimVector initialVelocity) {
        // Milliseconds become nanoseconds: a 100 ms delay plus a 300 ms duration gives 400,000,000
        // ns.
        return (curve.delayMillis + curve.durationMillis) * 1000000L;
    }
}
