package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Runs animations in its coroutine scope. */
public interface AnimationController {
    CoroutineScope getScope();

    /** Animates by the given amount at the given velocity. */
    void animateBy(float value, float velocity);
}
