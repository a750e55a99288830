package unnamed;

/** A lazy layout's measuring set-up: its state, measure policy and item provider (ActionDispatcher2 3). */
public final class em {
    public final b22 state;
    public final th4 measure;
    public final lg3 items;

    public em(b22 state, th4 measure, lg3 items) {
        this.state = state;
        this.measure = measure;
        this.items = items;
    }
}
