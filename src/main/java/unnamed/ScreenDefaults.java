package unnamed;

/** The home screen's content that MainActivity hands to NavigationHost: the app's name as the home card's heading. */
public final class ScreenDefaults {
    public static final ComposableLambda CONFIG = new ComposableLambda(-1436170214, false,
            (ed1) (composer, changed) -> NavUi.text(NavUi.string(new StringResourceSource((byte) 19)), (Composer) composer));

    private ScreenDefaults() {
    }
}
