package unnamed;

/** Holder of shared static helpers reached through this name; DefaultFormatter is its shared instance. */
public class ShareFlowBuilder {
    /**
     * The app's text composable: text in style, drawn in color unless that is 0 (the style's own colour). Bits of
     * defaults mark parameters left to their defaults: 2 modifier, 8 colour, 16 line limit, 32 alignment.
     */
    public static void text(String text, Session modifier, TextStyle style, long color, int maxLines, int align, Composer composer,
            int changed, int defaults) {
        composer.startRestartGroup(1520345123);
        TextStyle base = style == null ? TextStyle.DEFAULT : style;
        TextStyle shown = (defaults & 8) != 0 || color == 0L ? base
                : new TextStyle(new SpanStyle(color, base.spanStyle.fontSize, base.spanStyle.fontWeight));
        LayoutNode.text(text, shown, (defaults & 2) != 0 || modifier == null ? Session.EMPTY : modifier, composer);
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (c, flags) -> {
                text(text, modifier, style, color, maxLines, align, (Composer) c, changed | 1, defaults);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** A duration in milliseconds as m:ss (TextComponents.formatDuration). */
    public static String formatDuration(long millis) {
        return TextComponents.formatDuration(millis);
    }

    /** stateIn: shares flow in scope as a state that starts at initial. */
    public static StateFlows.ReadOnly stateIn(kotlinx.coroutines.flow.Flow flow, kotlinx.coroutines.CoroutineScope scope,
                                     kotlinx.coroutines.flow.SharingStarted started, Object initial) {
        return new StateFlows.ReadOnly(kotlinx.coroutines.flow.FlowKt.stateIn(flow, scope, started, initial));
    }

    /** A read-only view of a state flow (Kotlin's asStateFlow), as the app's flow. */
    public static FlowSource asSharedFlow(kotlinx.coroutines.flow.Flow flow) {
        return FlowSource.of(flow);
    }

    /** A state's value as a flow (snapshotFlow of state.value): now, then after each applied change. */
    public static FlowSource toSharedFlow(androidx.compose.runtime.State state) {
        return FlowSource.of(SnapshotFlows.of(state));
    }

    /** A test tag on the modifier: this plain UI layer keeps no tags, so the modifier as it is. */
    public static Session tagged(Session modifier, String tag) {
        return modifier;
    }
}
