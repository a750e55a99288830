package unnamed;

/** Whether a transition was closed by a change (ActionDispatcher2 0 sets p). */
public final class jl3 {
    public boolean p;
}
