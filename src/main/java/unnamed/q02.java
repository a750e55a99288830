package unnamed;

/** A lazy list's layout state: o() its items, w its pending measure, U its scroll state. */
public class q02 {
    public Object w;
    public final Scroll U = new Scroll();
    public xr2 items = new xr2();
    public boolean measuring;

    /** The scroll state's flag e. */
    public static class Scroll {
        public boolean e;
    }

    public Object o() {
        return items;
    }

    public boolean q() {
        return measuring;
    }

    /** Asks for a new measure. */
    public static void U(q02 state, boolean force, int mask) {
        state.U.e = true;
    }

    /** Asks for a new layout. */
    public static void W(q02 state, boolean force, int mask) {
        state.measuring = true;
    }
}
