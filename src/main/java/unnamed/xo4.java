package unnamed;

/** Holds the view an input connection is made for. */
public final class xo4 {
    public final android.view.View a;

    public xo4(android.view.View a) {
        this.a = a;
    }
}
