package unnamed;

import java.util.List;

/** The variation settings of a font, each an axis and its value such as "'wght' 700". */
public final class hb1 {
    public final List settings;

    public hb1(List settings) {
        this.settings = settings;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof hb1 && ((hb1) other).settings.equals(settings);
    }

    @Override
    public int hashCode() {
        return settings.hashCode();
    }
}
