package unnamed;

/** A long held in snapshot state (Compose's mutableLongStateOf), so reads are observed. */
public final class g33 {
    public final ParcelableMutableState state;

    public g33(long value) {
        this.state = LogUtils.X(value);
    }
}
