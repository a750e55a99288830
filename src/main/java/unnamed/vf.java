package unnamed;

/** A transition's target state holder (ActionDispatcher2 0): q holds the value the transition settles on. */
public final class vf {
    public final ParcelableMutableState q = LogUtils.mutableStateOf(null);
}
