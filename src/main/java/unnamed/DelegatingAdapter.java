package unnamed;

/** An adapter that keeps the delegate it works through. */
public abstract class DelegatingAdapter {
    public final AdapterDelegate delegate;

    public DelegatingAdapter(AdapterDelegate delegate) {
        this.delegate = delegate;
    }
}
