package unnamed;

/** Scrolls by a distance and answers how much it used (ActionDispatcher2 5). */
public interface fp2 {
    float Q(xz3 scope, float delta);
}
