package unnamed;

/** A pair of values that stay the same for their holder's life: its key and its current value. */
public final class StablePair {
    public final Object first;
    public final Object second;

    public StablePair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
