package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The corner tile of a painted frame: rows of characters, each character drawn in the colour the
 * map gives it (a character without one is left clear).
 */
public final class CornerStyle {
    public final List rows;
    public final Map colors;

    public CornerStyle(List rows, Map colors) {
        this.rows = rows;
        this.colors = colors;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CornerStyle && rows.equals(((CornerStyle) other).rows) && colors.equals(((CornerStyle) other).colors);
    }

    @Override
    public int hashCode() {
        return rows.hashCode() * 31 + colors.hashCode();
    }

    @Override
    public String toString() {
        return "CornerStyle(rows=" + rows + ", colors=" + colors + ")";
    }
}
