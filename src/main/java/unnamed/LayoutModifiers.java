package unnamed;

import kotlin.jvm.functions.Function1;

/** Layout callbacks as modifiers. */
public final class LayoutModifiers {
    private LayoutModifiers() {
    }

    /** modifier, telling onSize the size its content was measured at (width << 32 | height) on every measure. */
    public static Session withCallback(Session modifier, Function1 onSize) {
        return modifier.then(new SizeReportElement(onSize));
    }
}
