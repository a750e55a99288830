package unnamed;

/** A result that is released by its index and its owner's value. */
public interface l14 {
    void h(int index, Object ownerValue);
}
