package unnamed;

/** The object a DelegatingAdapter hands its work to. */
public interface AdapterDelegate {
}
