package unnamed;

/** Heights of a number of text lines, from the tops of a sample's first three lines. */
public final class LineLimits {
    private LineLimits() {
    }

    /**
     * The height (px) of lines lines: the first line's, then the line spacing for each further one; -1 when lines
     * is noLimit (no bound), 0 for no lines.
     */
    public static int lineLimit(float top0, float top1, float top2, int lines, int noLimit) {
        if (lines == noLimit) {
            return -1;
        }
        return lines <= 0 ? 0 : (int) Math.ceil(top1 + (lines - 1) * (top2 - top1));
    }
}
