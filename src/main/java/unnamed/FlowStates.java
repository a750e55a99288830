package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/** A flow's latest value as composition state (collectAsState). */
public final class FlowStates {
    private FlowStates() {
    }

    /** The state starts at initial; while the call stays in the composition, each value of flow is written into it. */
    public static ParcelableMutableState collectAsState(Flow flow, Object initial, Composer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerDefaults.EMPTY) {
            state = StateFactory.create(initial);
            composer.updateRememberedValue(state);
        }
        ParcelableMutableState target = (ParcelableMutableState) state;
        Effects.launched(new CollectIntoState(flow, target), composer, flow);
        return target;
    }

    /** A state flow's value as composition state, starting at its current value. */
    public static ParcelableMutableState collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return collectAsState(flow, flow.getValue(), composer);
    }
}
