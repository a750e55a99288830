/*
 * Lays out one settings pane as a vertical linear layout and calls each section composable in turn
 * with the shared settings state and event callback, so the order of the calls is the order the
 * sections appear from top to bottom.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The settings screen's two panes on a wide screen (SettingsPanelLambda variant 0), by pane: 0 the first
 * four sections of the narrow order, 1 the other five, each pane a column spaced 12 apart.
 */
public final class SectionLambda implements ed1 {
    public final SettingsState state;
    public final Function1 onEvent;
    public final byte pane;

    public SectionLambda(SettingsState state, Function1 onEvent, byte pane) {
        this.state = state;
        this.onEvent = onEvent;
        this.pane = pane;
    }

    /**
     * Emits the layout into the given composer and returns Unit; the changed argument is never
     * read.
     */
    @Override
    public Object f(Object composer, Object changed) {
        LayoutNode.layout(Session.EMPTY, new LinearPolicy(true, 12f, 0), (c, flags) -> {
            Composer event = (Composer) c;
            // Any pane value other than 0 falls to the second group, so only 0 selects the first
            // four sections.
            if (pane == 0) {
                UiParcelHelpers.SettingsSectionTwo(state, onEvent, event, 8);
                UiParcelHelpers.SettingsSectionNine(state, onEvent, event, 8);
                UiParcelHelpers.SettingsSectionSix(state, onEvent, event, 8);
                UiParcelHelpers.SettingsSectionSeven(state, onEvent, event, 8);
            } else {
                UiParcelHelpers.SettingsSectionEight(state, onEvent, event, 8);
                UiParcelHelpers.SettingsSectionFive(state, onEvent, event, 8);
                UiParcelHelpers.SettingsSectionOne(state, onEvent, event, 8);
                UiParcelHelpers.SettingsSectionFour(state, onEvent, event, 8);
                UiParcelHelpers.SettingsSectionThree(state, onEvent, event, 8);
            }
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
