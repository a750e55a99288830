package unnamed;

import android.content.Context;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The player screen's view model: the controller the activity connects while started (controller,
 * connectJob), the player's state it last published (flow), the selected track and one-off effects.
 */
public final class PlaybackViewModel extends ViewModelBase {
    public final Context context;
    public final kotlinx.coroutines.CoroutineScope scope;
    public PlaybackController controller;
    public kotlinx.coroutines.Job connectJob;
    public final MutableStateFlow flow = StateFlowKt.MutableStateFlow(new PlayerState(null, 1023));
    public final MutableStateFlow selectedTrack = StateFlowKt.MutableStateFlow(null);
    public final ChannelBuffer effects = ObjectUtils.channel(-2, 6, null);

    public PlaybackViewModel(Context context) {
        this.context = context;
        this.scope = getScope();
    }

    public void selectTrack(Object track) {
        selectedTrack.setValue(track);
    }

    /** Plays through the controller; before it is attached the command waits in its queue. */
    public void play() {
        PlaybackController c = controller;
        if (c != null) {
            c.start();
        }
    }
}
