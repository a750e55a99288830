package unnamed;

/** A layer a layout layer draws into (Compose's OwnedLayer); invalidate makes it record its drawing again. */
public interface Layer {
    void invalidate();
}
