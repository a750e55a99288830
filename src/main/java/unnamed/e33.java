package unnamed;

/** A float held in snapshot state (Compose's mutableFloatStateOf), so reads are observed. */
public final class e33 {
    public final ParcelableMutableState state;

    public e33(float value) {
        this.state = LogUtils.X(value);
    }

    /** The current value. */
    public float h() {
        return (Float) state.getValue();
    }

}
