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

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** The pieces of text between the delimiters. */
    public static java.util.List<String> split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
