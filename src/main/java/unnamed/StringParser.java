package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Kotlin string helpers under the name the callers use.
 */
public abstract class StringParser {
    public static byte[] encodeUtf8(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    public static String fromUtf8Bytes(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    public static boolean startsWith(String text, String prefix) {
        return kotlin.text.StringsKt.startsWith(text, prefix, false);
    }

    /** The text without leading and trailing whitespace. */
    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /** The text split at each of the delimiters. */
    public static java.util.List split(String text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean regionMatches(String text, int offset, String other, int otherOffset, int length, boolean ignoreCase) {
        return text.regionMatches(ignoreCase, offset, other, otherOffset, length);
    }

    /** Kotlin's toLongOrNull: the decimal value, or null when the text is not one or overflows. */
    public static Long parseLong(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }

    /** Whether the field's snapshot holds text, character for character. */
    public static boolean hasSameText(String text, TextFieldSnapshot snapshot) {
        return text.contentEquals(snapshot.text);
    }
}
