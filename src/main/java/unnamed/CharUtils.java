package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.text.StringsKt;

/** Text helpers: the Kotlin string functions, bound to kotlin.text. */
public final class CharUtils {
    /** The part before the first delimiter, or the whole text when there is none. */
    public static String substringBefore(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    public static String substringAfter(String text, char delimiter, String missing) {
        return StringsKt.substringAfter(text, delimiter, missing);
    }

    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, String suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static List split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean contains(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean containsChar(String text, char c) {
        return StringsKt.contains(text, c, false);
    }

    public static boolean startsWith(String text, char c) {
        return StringsKt.startsWith(text, c, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static boolean endsWith(String text, char c) {
        return StringsKt.endsWith(text, c, false);
    }

    /** Kotlin's indexOf with defaults: mask bit 2 means startIndex defaults to 0. */
    public static int indexOf(String text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, false);
    }

    /** Kotlin's indexOf of a string with defaults: mask bit 2 means startIndex defaults to 0. */
    public static int indexOfString(String text, String other, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, other, (mask & 2) != 0 ? 0 : startIndex, ignoreCase);
    }

    /** The character at index, or null past either end. */
    public static Character charAtOrNull(String text, int index) {
        return StringsKt.getOrNull(text, index);
    }

    /** The text less its first n characters. */
    public static String drop(int n, String text) {
        return StringsKt.drop(text, n);
    }

    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    /** Kotlin's isNullOrEmpty. */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    public static char last(CharSequence text) {
        return StringsKt.last(text);
    }

    public static byte[] encodeToByteArray(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
