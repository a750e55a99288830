package unnamed;

/** A node with a dispatcher f() that takes work (DispatchTask kind 14). */
public abstract class k62 {
    public abstract dl3.Sink f();
}
