package unnamed;

/** Root of the transition classes (AbstractTransition); it holds no state of its own. */
public abstract class BaseTransition {
}
