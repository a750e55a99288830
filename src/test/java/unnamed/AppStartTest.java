package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import kotlin.jvm.internal.Reflection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void startBuildsTheGraphAndItsSingletons() {
        Robolectric.setupContentProvider(ResourceContextProvider.class);
        ObjectGraph graph = GlobalGraph.current;
        assertNotNull(graph);
        Object coordinator = graph.get(Reflection.getOrCreateKotlinClass(PlaybackCoordinator.class), null, null);
        assertNotNull(coordinator);
        assertSame(coordinator, graph.get(Reflection.getOrCreateKotlinClass(PlaybackCoordinator.class), null, null));
        assertNotNull(graph.get(Reflection.getOrCreateKotlinClass(RetroTunesWidgetController.class), null, null));
    }
}
