package unnamed;

import android.content.ComponentCallbacks;

/** Static helpers; getKoin is the object graph as an Android component reaches it. */
public final class FlowCombiner {
    private FlowCombiner() {
    }

    public static ObjectGraph getKoin(ComponentCallbacks component) {
        return KoinComponent.getKoin();
    }

    /** kotlinx combine of five flows, each change passed through transform (a suspend function of five values). */
    public static StateFlowMapper combineFive(kotlinx.coroutines.flow.Flow a, kotlinx.coroutines.flow.Flow b, kotlinx.coroutines.flow.Flow c,
            kotlinx.coroutines.flow.Flow d, kotlinx.coroutines.flow.Flow e, Object transform) {
        return StreamOps.combineFive(a, b, c, d, e, (kotlin.jvm.functions.Function6) transform);
    }

    /** kotlinx combine of three flows, each change passed through transform (a suspend function of three values). */
    public static kotlinx.coroutines.flow.Flow combineThree(kotlinx.coroutines.flow.Flow a, kotlinx.coroutines.flow.Flow b,
            kotlinx.coroutines.flow.Flow c, Object transform) {
        return StreamOps.combineThree(a, b, c, (kotlin.jvm.functions.Function4) transform);
    }

    /** The number written at start in path data: see PathNumbers.nextFloat. */
    public static long nextFloat(String text, int start, int end) {
        return PathNumbers.nextFloat(text, start, end);
    }

    /** combineThree under the name the favorites view model calls, as a StateFlowMapper. */
    public static StateFlowMapper combine3(kotlinx.coroutines.flow.Flow a, kotlinx.coroutines.flow.Flow b,
            kotlinx.coroutines.flow.Flow c, Object transform) {
        return new StateFlowMapper(combineThree(a, b, c, transform));
    }

    /** combine(a, b, c, transform): each time one emits, the transform of the three latest values. */
    public static kotlinx.coroutines.flow.Flow combine(kotlinx.coroutines.flow.Flow a, kotlinx.coroutines.flow.Flow b,
                                                       kotlinx.coroutines.flow.Flow c, kotlin.jvm.functions.Function4 transform) {
        return kotlinx.coroutines.flow.FlowKt.combine(a, b, c, transform);
    }

    /** The player screen's state before anything is combined: the player's, no favourites, no playlist. */
    public static PlayerUiState initialState(PlayerState state, java.util.Set favorites, java.util.Set playlist) {
        return new PlayerUiState(state, favorites, playlist);
    }

    /** combine(a, b, c, d, e, transform): each time one emits, the transform of the five latest values. */
    public static kotlinx.coroutines.flow.Flow combine(kotlinx.coroutines.flow.Flow a, kotlinx.coroutines.flow.Flow b,
            kotlinx.coroutines.flow.Flow c, kotlinx.coroutines.flow.Flow d, kotlinx.coroutines.flow.Flow e, Object transform) {
        return StreamOps.combineFive(a, b, c, d, e, (kotlin.jvm.functions.Function6) transform);
    }

    /**
     * A choice in a list (the settings screen's languages): its label in a row the width of the list that
     * calls onClick when tapped, tinted while selected. The other parameters (icons, supporting text, colours)
     * are left to their defaults by every caller.
     */
    public static void field(String label, kotlin.jvm.functions.Function0 onClick, Session modifier, Object leading, Object supporting,
            boolean selected, Object trailing, Object colors, int maxLines, Object badge, boolean enabled, boolean compact,
            Composer composer, int changed, int changed2, int defaults) {
        Session row = (modifier == null ? Session.EMPTY : modifier).then(new BackgroundElement(selected ? ((Colors) composer.consume(LocalColors.COLORS)).highlight : 0L, 6f))
                .then(new ClickableElement(true, onClick)).then(new PaddingElement(12f, 10f, 12f, 10f));
        LayoutNode.layout(row, LayoutNode.BOX, (c, flags) -> {
            ShareFlowBuilder.text(label, null, null, 0L, maxLines, 0, (Composer) c, 0, 62);
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /**
     * A tappable list row (the favorites screen's games and tracks): leading content, the title over its
     * subtitle, a trailing text and trailing content, tinted while highlighted; onClick runs when tapped.
     */
    public static void row(String title, kotlin.jvm.functions.Function0 onClick, Session modifier, String subtitle, Object overline,
            boolean highlighted, ComposableLambda leading, ComposableLambda trailing, int maxLines, String trailingText,
            boolean enabled, boolean compact, Composer composer, int changed, int changed2, int defaults) {
        Session row = (modifier == null ? Session.EMPTY : modifier).then(new BackgroundElement(highlighted ? ((Colors) composer.consume(LocalColors.COLORS)).highlight : 0L, 6f))
                .then(new ClickableElement(true, onClick)).then(new PaddingElement(12f, 8f, 12f, 8f));
        LayoutNode.layout(row, new LinearPolicy(false, 12f, 1), (c, flags) -> {
            Composer rowComposer = (Composer) c;
            if (leading != null) {
                leading.invoke(rowComposer, 0);
            }
            LayoutNode.layout(new WeightSpec(1f, true), new LinearPolicy(true, 2f, 0), (c2, flags2) -> {
                ShareFlowBuilder.text(title, null, null, 0L, 1, 0, (Composer) c2, 0, 62);
                if (subtitle != null) {
                    ShareFlowBuilder.text(subtitle, null, null, 0L, 1, 0, (Composer) c2, 0, 62);
                }
                return kotlin.Unit.INSTANCE;
            }, rowComposer);
            if (trailingText != null) {
                ShareFlowBuilder.text(trailingText, null, null, 0L, 1, 0, rowComposer, 0, 62);
            }
            if (trailing != null) {
                trailing.invoke(rowComposer, 0);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
    }
}
