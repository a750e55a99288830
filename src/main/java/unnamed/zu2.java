package unnamed;

/** Composition-local reads under the short name the callers use. */
public final class zu2 {
    private zu2() {
    }

    /** The value of the local at the position whose locals are given. */
    public static Object X(c53 locals, CompositionLocal local) {
        return ((CompositionLocalMap) locals).get(local);
    }

    /**
     * The import row of the primary window: buttons that add music files or a music folder (the
     * activity's document pickers), and beside them the outcome of the last import (MusicImportPartsKt.importOutcome).
     */
    public static void o(q74 model, AddonManager addons, kotlin.jvm.functions.Function0 addFiles, kotlin.jvm.functions.Function0 addFolder,
            Composer composer, int changed) {
        composer.startRestartGroup(-1170424409);
        MusicFileLoader loader = (MusicFileLoader) is3.graphGet(composer, MusicFileLoader.class);
        Object busy = FlowStates.collectAsState(loader.isImporting(), false, composer).getValue();
        String outcome = MusicImportPartsKt.importOutcome((FileFormatResult) FlowStates.collectAsState(loader.getLastResult(), composer).getValue(), (Boolean) busy);
        NavUi.row(composer, c -> {
            NavUi.button(NavUi.string(new ValueProvider((byte) 20)), addFiles, c);
            NavUi.button(NavUi.string(new StringResourceSource((byte) 0)), addFolder, c);
            return outcome == null ? kotlin.Unit.INSTANCE : NavUi.text(outcome, c);
        });
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, flags) -> {
                o(model, addons, addFiles, addFolder, (Composer) c, changed | 1);
                return kotlin.Unit.INSTANCE;
            };
        }
    }
}
