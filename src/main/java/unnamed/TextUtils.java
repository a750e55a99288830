package unnamed;

import kotlin.text.StringsKt;

/** Text helpers, bound to the Kotlin standard library. */
public final class TextUtils {
    private TextUtils() {
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }

    public static String trimMargin(String text) {
        return StringsKt.trimMargin(text, "|");
    }
}
