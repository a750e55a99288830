package unnamed;

/** The notice a secondary window shows: the player was handed over to the other window. */
public final class wy5 {
    private wy5() {
    }

    public static void d(xz4 notice, Composer composer, int changed) {
        composer.startRestartGroup(-1928417262);
        NavUi.text(NavUi.string(new StringResourceSource((byte) 26)), composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, flags) -> {
                d(notice, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
