package unnamed;

/** String building as Kotlin's string templates compile. */
public final class StringFormatter {
    private StringFormatter() {
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b).append(c).append(d).append(e);
        return builder;
    }

    public static void appendAll(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a).append(b).append(c).append(d);
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        builder.append(value).append(end);
        return builder.toString();
    }

    public static String concatFive(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    public static String concat(String a, Object b, String c) {
        return a + b + c;
    }

    public static String format(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** A template with two ints: a + first + b + second + c. */
    public static String concat(int first, int second, String a, String b, String c) {
        return a + first + b + second + c;
    }

    /** A template with the int after its text: prefix + value. */
    public static String joinInt(int value, String prefix) {
        return prefix + value;
    }

    public static int combine(float value, int acc, int multiplier) {
        return (acc + Float.hashCode(value)) * multiplier;
    }

    /** Compares two enum-like codes held as ints. */
    public static boolean equal(int a, int b) {
        return a == b;
    }

    public static int hash(int code) {
        return Integer.hashCode(code);
    }

    /** Logs a warning: the message followed by the value. */
    public static void warnWithValue(String message, String tag, int value) {
        android.util.Log.w(tag, message + value);
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** prefix followed by index ("heading:" and 2 give "heading:2"). */
    public static String concatIndex(int index, String prefix) {
        return prefix + index;
    }

    /** The exception for a call made in the wrong state, for the caller to throw. */
    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }
}
