package unnamed;

/** The empty modifier under the short name some screens start modifier chains from. */
public final class xn2 {
    public static final Session p = Session.EMPTY;

    private xn2() {
    }
}
