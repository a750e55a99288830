package unnamed;

/** A finite animation over vectors (Compose's VectorizedFiniteAnimationSpec); times in nanoseconds. */
public interface AnimationCurve {
    AnimVector valueAt(long playTimeNanos, AnimVector initial, AnimVector target, AnimVector initialVelocity);

    AnimVector velocityAt(long playTimeNanos, AnimVector initial, AnimVector target, AnimVector initialVelocity);

    long durationNanos(AnimVector initial, AnimVector target, AnimVector initialVelocity);

    /** The velocity once the animation has run its whole duration. */
    default AnimVector endVelocity(AnimVector initial, AnimVector target, AnimVector initialVelocity) {
        return velocityAt(durationNanos(initial, target, initialVelocity), initial, target, initialVelocity);
    }
}
