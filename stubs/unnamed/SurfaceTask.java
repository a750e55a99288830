// Stand-in for a Media3 controller-side session task (Media3 is not served here): tells the
// session the size of the controller's video surface.
package unnamed;

/** A surface call made on the session; tag 3 sends the surface size. */
public final class SurfaceTask implements ResultCallback2 {
    public final SurfaceCallbacks callbacks;
    public final int width;
    public final int height;
    public final byte tag;

    public SurfaceTask(SurfaceCallbacks callbacks, int width, int height, byte tag) {
        this.callbacks = callbacks;
        this.width = width;
        this.height = height;
        this.tag = tag;
    }

    @Override
    public void onResult(PlayerCallback callback, int sequenceNumber) {
        switch (tag) {
            case 3:
                callback.onSurfaceSize(callbacks.owner.state, sequenceNumber, width, height);
                break;
            default:
                throw new IllegalStateException("SurfaceTask tag " + tag);
        }
    }
}
