package unnamed;

/** A running update (ActionDispatcher2 0 and 5): its current value e, the state it updates (nm.J), completed by a(). */
public final class tf {
    public final i33 e = new i33();
    public Object target;
    public boolean completed;

    public void a() {
        completed = true;
    }
}
