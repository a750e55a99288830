package unnamed;

/** How one content gives way to the next (Compose's ContentTransform): the new content enters as the old exits. */
public final class TransitionPair {
    public final Transitions.Fade enter;
    public final Transitions.Fade exit;

    public TransitionPair(Transitions.Fade enter, Transitions.Fade exit) {
        this.enter = enter;
        this.exit = exit;
    }
}
