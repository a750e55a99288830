package unnamed;

/** A collector that adds a module's registrations to target (kind 17: overwriting is refused). */
public final class hm5 {
    public final es target;
    public final byte kind;

    public hm5(es target, byte kind) {
        this.target = target;
        this.kind = kind;
    }
}
