/*
 * Hands its delegate to DelegatingAdapter and adds nothing else.
 */
package unnamed;

public final class WrapperAdapter extends DelegatingAdapter {
    public WrapperAdapter(AdapterDelegate delegate) {
        super(delegate);
    }
}
