package unnamed;

/** The host a fragment manager (bc1) is attached to; none attaches one here. */
public interface HostCallback {
}
