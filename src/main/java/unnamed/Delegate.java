package unnamed;

/** What a DelegateHolder exposes its item as. */
public interface Delegate {
}
