package unnamed;

/** Told when the content RenderContent shows has had its time. */
public interface RenderTarget {
    void onTimeout();
}
