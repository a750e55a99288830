package unnamed;

/** The host a context wrapper (le2) works for. */
public interface hk2 {
}
