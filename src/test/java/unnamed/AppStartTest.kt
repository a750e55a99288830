package unnamed

import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app starts from its manifest: the graph is built, its singletons are shared, and the start tasks run. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /** The graph is process-wide: the next application of this sandbox starts its own. */
    @After
    fun stopGraph() {
        GlobalGraph.current = null
    }

    private fun <T : Any> ObjectGraph.of(type: Class<T>): T = type.cast(get(Reflection.getOrCreateKotlinClass(type), null, null))

    @Test
    fun startBuildsTheGraphAndRunsTheStartTasks() = runBlocking {
        Robolectric.setupContentProvider(ResourceContextProvider::class.java)
        val graph = GlobalGraph.current
        assertNotNull(graph)
        assertSame(graph.of(PlaybackCoordinator::class.java), graph.of(PlaybackCoordinator::class.java))
        assertNotNull(graph.of(RetroTunesWidgetController::class.java))
        withTimeout(20_000) {
            // The catalog refresh (StartupTask 15) reports its seeding; the user's database is opened (StartupHelper).
            assertNotNull(graph.of(CatalogRefresher::class.java).flow.first())
            assertTrue(graph.of(SessionManager::class.java).isReady())
        }
    }
}
