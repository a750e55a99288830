package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The now-playing screen (SettingsComponents.playerScreen): the playing track's title, and a control's tap sends its event. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    @After
    public void stopGraph() {
        GlobalGraph.current = null;
    }

    @Test
    public void showsTheTrackAndPlayPauseSendsTogglePlay() {
        Robolectric.setupContentProvider(ResourceContextProvider.class);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> events = new ArrayList<>();
        PageState page = new PageState("Sample Tune", true, false, false, false, RepeatSetting.ONE, false, false);
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambda(1, true, (ed1) (c, f) -> {
            SettingsComponents.playerScreen(page, (kotlin.jvm.functions.Function1) e -> events.add(e), Session.EMPTY, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.texts().toString(), view.texts().containsAll(List.of("Sample Tune", "Pause", "Shuffle", "Repeat")));
        NavigationHostTest.tap(view, "Pause");
        NavigationHostTest.tap(view, "Shuffle");
        assertEquals(List.of(TogglePlayEvent.INSTANCE, ShuffleEvent.INSTANCE), events);
    }
}
