package unnamed;

/** Maps the linear fraction of an animation's time (0 to 1) to the fraction of its way. */
public interface Easing {
    float transform(float fraction);
}
