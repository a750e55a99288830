package unnamed;

/** A fragment as its manager (bc1) sees it: whether it is hidden and the manager of its children. */
public class HostedFragment {
    public boolean hidden;
    public final bc1 childManager = new bc1();
}
