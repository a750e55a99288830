package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The activity's lifecycle reaches its observers in order, and a back gesture finishes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ActivityLifecycleTest {
    @Test
    public void lifecycleFollowsTheActivityAndBackFinishesIt() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class);
        ComponentActivity activity = controller.get();
        List<LifecycleEvent> events = new ArrayList<>();
        activity.lifecycleRegistry.addObserver((owner, event) -> events.add(event));
        controller.setup();
        assertEquals(Arrays.asList(LifecycleEvent.ON_CREATE, LifecycleEvent.ON_START, LifecycleEvent.ON_RESUME), events);
        // The callback that LifecycleBackObserver registered on ON_CREATE, as the platform calls it.
        activity.backDispatcher.callback.onBackInvoked();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
        assertEquals(LifecycleState.DESTROYED, activity.lifecycleRegistry.currentState);
        assertEquals(LifecycleEvent.ON_DESTROY, events.get(events.size() - 1));
    }

    /** A rotation keeps the view models; the final destroy clears them. */
    @Test
    public void viewModelsOutliveRecreationUntilTheFinalDestroy() {
        ActivityController<ComponentActivity> controller = Robolectric.buildActivity(ComponentActivity.class).setup();
        ViewModelBase model = new ViewModelBase() {
        };
        kotlinx.coroutines.CoroutineScope scope = model.getScope();
        controller.get().viewModelStore.put("model", model);
        controller.recreate();
        ViewModelStore store = controller.get().viewModelStore;
        assertSame(model, store.get("model"));
        controller.pause().stop().destroy();
        assertNull(store.get("model"));
        // The final destroy clears the view model, which cancels its coroutines.
        assertTrue(!kotlinx.coroutines.CoroutineScopeKt.isActive(scope));
    }
}
