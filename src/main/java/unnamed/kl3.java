package unnamed;

/** How far an animated scroll has gone (p, pixels). */
public final class kl3 {
    public float p;
}
