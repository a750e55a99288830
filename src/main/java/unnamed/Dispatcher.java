package unnamed;

/** Holds the last float value written to it by an animation scope. */
public final class Dispatcher {
    public float value;
}
