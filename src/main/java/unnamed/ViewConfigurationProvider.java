package unnamed;

/**
 * The touch and timing values that gestures read (Compose's ViewConfiguration). The platform-backed
 * implementation overrides the named values; the fixed one (AnimationSpecConfig) gives them under its own
 * names (start offset = double-tap minimum time, initial delay = double-tap timeout, max delay = long-press
 * timeout, scale = touch slop), which the named values fall back to.
 */
public interface ViewConfigurationProvider {
    default long getLongPressTimeout() {
        return getMaxDelay();
    }

    default long getDoubleTapTimeout() {
        return getInitialDelay();
    }

    default long getDoubleTapMinTime() {
        return getStartOffset();
    }

    default float getTouchSlop() {
        return getScale();
    }

    default float getMaximumFlingVelocity() {
        return Float.MAX_VALUE;
    }

    default float getHandwritingSlop() {
        return 2f;
    }

    default float getHandwritingGestureLineMargin() {
        return 16f;
    }

    default long getStartOffset() {
        return 40L;
    }

    default long getInitialDelay() {
        return 300L;
    }

    default long getMaxDelay() {
        return 400L;
    }

    default float getScale() {
        return 16f;
    }
}
