package unnamed;

/** A tagged task for a k62 node (tag 0: the work its sink is handed). */
public final class dl3 {
    /** Takes the work a node posts. */
    public interface Sink {
        void a(dl3 task);
    }

    public final k62 node;
    public final byte kind;

    public dl3(k62 node, byte kind) {
        this.node = node;
        this.kind = kind;
    }
}
