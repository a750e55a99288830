package unnamed;

/** Kotlin string checks under a short name. */
public final class zg4 {
    private zg4() {
    }

    /** CharSequence.isBlank. */
    public static boolean z0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
