package unnamed;

/** A snapshot state holding a float (Compose's MutableFloatState). */
public final class FloatState {
    final ParcelableMutableState state;

    public FloatState(float initial) {
        this.state = LogUtils.mutableStateOf(initial);
    }

    public float getFloat() {
        return (Float) state.getValue();
    }

    public void setFloat(float value) {
        state.setValue(value);
    }
}
