package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The player controls' taps (SettingsComponents.controlButtons), each sending its event to the screen's sink
 * (PlayerViewModel.onEvent): 23 shuffle, 24 previous, 25 play/pause, 26 next, 27 stop, 28 repeat.
 */
public final class DescriptionLambda implements Function0<Object> {
    public final Function1 sink;
    public final byte tag;

    public DescriptionLambda(Function1 sink, byte tag) {
        this.sink = sink;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        Object event;
        switch (tag) {
            case 23: event = ShuffleEvent.INSTANCE; break;
            // The controller's release and prepare commands move to the previous and next track.
            case 24: event = ReleaseEvent.INSTANCE; break;
            case 25: event = TogglePlayEvent.INSTANCE; break;
            case 26: event = PrepareEvent.INSTANCE; break;
            case 27: event = PauseEvent.INSTANCE; break;
            case 28: event = RepeatModeEvent.INSTANCE; break;
            default: throw new UnsupportedOperationException("DescriptionLambda " + tag);
        }
        return sink.invoke(event);
    }
}
