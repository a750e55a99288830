package unnamed;

import java.util.List;

/** A pixel icon: rows of equal length, '#' for a filled cell. */
public final class IconPattern {
    public final int width;
    public final int height;
    public final List<String> rows;

    public IconPattern(List<String> rows) {
        this.rows = rows;
        this.height = rows.size();
        this.width = rows.isEmpty() ? 0 : rows.get(0).length();
    }
}
