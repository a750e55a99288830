package unnamed;

/** Formats two ints as one string between a prefix, a separator and a suffix, e.g. "(1, 2)". */
public final class PairFormatter {
    private PairFormatter() {
    }

    public static String format(int first, int second, String prefix, String separator, String suffix) {
        return prefix + first + separator + second + suffix;
    }
}
