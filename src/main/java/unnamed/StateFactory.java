package unnamed;

/** Makes snapshot mutable states (static members) under the names the screens call. */
public interface StateFactory {
    static ParcelableMutableState create(Object value) {
        return LogUtils.mutableStateOf(value);
    }

    static ParcelableMutableState stateOf(Object value) {
        return LogUtils.mutableStateOf(value);
    }

    static ParcelableMutableState createState(Object value) {
        return LogUtils.mutableStateOf(value);
    }

    static ParcelableMutableState rememberUpdated(Object value, Composer composer) {
        return LogUtils.rememberUpdatedState(value, composer);
    }

    /** The state holder made for an owner (SettingsCodec implements this). */
    StateHolder createState(StateOwner owner);
}
