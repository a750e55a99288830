package unnamed;

import android.content.ComponentCallbacks;

/** Static helpers; getKoin is the object graph as an Android component reaches it. */
public final class FlowCombiner {
    private FlowCombiner() {
    }

    public static ObjectGraph getKoin(ComponentCallbacks component) {
        return KoinComponent.getKoin();
    }
}
