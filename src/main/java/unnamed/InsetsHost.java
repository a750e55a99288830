package unnamed;

import java.util.ArrayList;

/** Where inset strips are shown: the insets now and at most, the strips' colour, and the ViewControllers registered on it. */
public final class InsetsHost {
    public final ArrayList controllers = new ArrayList();
    public EdgeInsets insets = EdgeInsets.NONE;
    public EdgeInsets maxInsets = EdgeInsets.NONE;
    public int backgroundColor;
}
