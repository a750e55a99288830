package unnamed;

/** The smallest and largest insets an inset animation moves between. */
public final class InsetsBounds {
    public final EdgeInsets lower;
    public final EdgeInsets upper;

    public InsetsBounds(EdgeInsets lower, EdgeInsets upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
