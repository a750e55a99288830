package unnamed;

/** A measure policy that names the layout it measures (label), for its errors. */
public abstract class LayoutPolicy implements MeasurePolicy {
    public final String label;

    protected LayoutPolicy(String label) {
        this.label = label;
    }
}
