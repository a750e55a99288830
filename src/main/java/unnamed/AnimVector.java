package unnamed;

/** The values an animation moves, one float per dimension (Compose's AnimationVector). */
public abstract class AnimVector {
    public abstract float get(int index);

    public abstract void set(int index, float value);

    public abstract int getSize();

    /** A vector of the same size, all zero. */
    public abstract AnimVector newVector();
}
