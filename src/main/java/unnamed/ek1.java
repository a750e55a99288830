package unnamed;

/** Merged factories chosen by kind; 1 is the install step of a client plugin (a), run when the client is built. */
public final class ek1 {
    public final il1 a;
    public final byte kind;

    public ek1(il1 plugin, byte kind) {
        this.a = plugin;
        this.kind = kind;
    }
}
