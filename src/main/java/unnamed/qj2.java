package unnamed;

/** A connection result: accepted (a), with the available session (b) and player (c) commands. */
public final class qj2 {
    public final boolean a;
    public final Object b;
    public final Object c;

    public qj2(boolean accepted, Object sessionCommands, Object playerCommands) {
        this.a = accepted;
        this.b = sessionCommands;
        this.c = playerCommands;
    }
}
