package unnamed;

/** A value ns.t releases once a callback has no other use for it. */
public interface ws {
    void a();
}
