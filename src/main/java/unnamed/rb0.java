package unnamed;

/** Two handlers in a chain, chosen by kind; kind 16 tells the earlier one first, then the later one. */
public final class rb0 implements lr0 {
    public final lr0 previous;
    public final lr0 handler;
    public final byte kind;

    public rb0(lr0 previous, lr0 handler, byte kind) {
        this.previous = previous;
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void i(ti3 provider) {
        previous.i(provider);
        handler.i(provider);
    }
}
