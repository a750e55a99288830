package unnamed;

/** Static helpers under the names the code calls; the state ones make snapshot mutable states. */
public class LogUtils {
    protected LogUtils() {
    }

    /** A mutable state holding value, a write of an equal value being no change. */
    public static ParcelableMutableState mutableStateOf(Object value) {
        return new ParcelableMutableState(value, StructuralEqualityPolicy.INSTANCE);
    }

    public static ParcelableMutableState createState(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState createMutableState(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState create(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState stateOf(Object value) {
        return mutableStateOf(value);
    }

    public static ParcelableMutableState X(Object value) {
        return mutableStateOf(value);
    }

    /** A state remembered at the composer's position that holds the value of the latest pass. */
    public static ParcelableMutableState rememberUpdatedState(Object value, Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = mutableStateOf(value);
            composer.updateRememberedValue(remembered);
        }
        ParcelableMutableState state = (ParcelableMutableState) remembered;
        state.setValue(value);
        return state;
    }
}
