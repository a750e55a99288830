package unnamed;

/** Builds a string from its parts into a builder sized for them. */
public final class StringBuilderUtils {
    private StringBuilderUtils() {
    }

    public static String appendAll(StringBuilder builder, String a, String b, String c) {
        return builder.append(a).append(b).append(c).toString();
    }
}
