package unnamed;

/** A mutable float slot (NaN until set). */
public final class rn4 {
    public float a;
}
