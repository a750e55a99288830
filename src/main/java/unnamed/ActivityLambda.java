package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives an activity's view model (tag 1: the playback one), kept in its store across recreation. */
public final class ActivityLambda implements Function0 {
    public final ComponentActivity activity;
    public final byte tag;

    public ActivityLambda(ComponentActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        String key = PlaybackViewModel.class.getName();
        Object model = activity.viewModelStore.get(key);
        if (model == null) {
            model = new PlaybackViewModel(activity.getApplicationContext());
            activity.viewModelStore.put(key, model);
        }
        return model;
    }
}
