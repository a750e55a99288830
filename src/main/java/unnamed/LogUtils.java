package unnamed;

/** Static helpers under the names the code calls; the state ones make snapshot mutable states. */
public class LogUtils {
    /** The keys of the text selection menu's standard items. */
    public static final Object CUT = "cut";
    public static final Object COPY = "copy";
    public static final Object PASTE = "paste";
    public static final Object SELECT_ALL = "selectAll";
    public static final Object AUTOFILL = "autofill";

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

    public static ParcelableMutableState wrap(Object value) {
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

    public static void warn(String tag, String message) {
        android.util.Log.w(tag, message);
    }

    public static void warn(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }

    public static void logWarning(String tag, String message, Throwable error) {
        android.util.Log.w(tag, message, error);
    }

    /** Fails unless called on the main thread. */
    public static void checkThread() {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    public static Void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static Void nullPointer(String message) {
        throw new NullPointerException(message);
    }

    /** items with the move applied, or null when the move leaves them as they are or names no item. */
    public static java.util.ArrayList reorder(ListMove move, java.util.List items) {
        int size = items.size();
        if (move.from == move.to || move.from < 0 || move.from >= size || move.to < 0 || move.to >= size) {
            return null;
        }
        java.util.ArrayList list = new java.util.ArrayList(items);
        list.add(move.to, list.remove(move.from));
        return list;
    }

    /** The overflow menu (Helpers.overflowMenu) under the name its restart block, TaskInvoker 1, calls. */
    public static void startSession(String label, java.util.ArrayList options, Session modifier, float size, Event composer, int changed) {
        Helpers.overflowMenu(label, options, modifier, size, composer, changed);
    }
}
