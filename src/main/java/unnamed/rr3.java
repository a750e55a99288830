package unnamed;

import java.util.Arrays;
import java.util.List;

/** The spacing options RowColumnMeasurePolicy's row tries, roomiest first; the last is used when none fits. */
public final class rr3 {
    public static final List a = Arrays.asList(new pj4(16f, 8f), new pj4(8f, 4f), new pj4(4f, 0f));

    private rr3() {
    }
}
