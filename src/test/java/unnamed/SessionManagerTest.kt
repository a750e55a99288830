/*
 * Checks where a SessionManager keeps favorites: in the user database when that database opens,
 * and in memory when it cannot. In both cases the test reads the favorites back through the
 * manager and checks the manager's state, which is Ready in the first case and Unavailable in the
 * second.
 */
package unnamed

import com.prirelin.retrotunes.core.database.UserDatabase_Impl
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SessionManagerTest {
    /**
     * Every collaborator except the database is built the same way each time, so the two cases
     * differ only in the database they are given.
     */
    private fun manager(database: UserDatabase_Impl) =
        SessionManager(database, ValueResolver(13), ConnectionFactory(RuntimeEnvironment.getApplication(), null, 1), ActionDispatcher(22.toByte()))

    @Test
    fun favoritesAreKeptInTheUserDatabaseOrLocallyWhenItCannotOpen() = runBlocking {
        val database = UserDatabase_Impl()
        val manager = manager(database)
        // A game id and a track id are both marked as favorites; they are read back by two
        // different routes below.
        manager.favorites.updateFirst("g", true)
        manager.favorites.updateSecond("t", true)
        assertEquals(listOf("g"), manager.favorites.favoriteGameIds().first())
        // The track id is read straight from the database's DAO rather than through the manager,
        // which shows that the write reached the database itself.
        assertEquals(listOf("t"), database.favoriteDao().observeFavoriteTrackIds().first())
        assertEquals(Ready, manager.state.value)
        database.close()

        // A database that cannot open leaves the app without it: favorites stay in memory.
        val broken = UserDatabase_Impl()
        // The path now points at the cache directory, which is a directory and not a file, so
        // opening the database there fails.
        broken.path = RuntimeEnvironment.getApplication().cacheDir.path
        val local = manager(broken)
        local.favorites.updateFirst("g2", true)
        assertEquals(listOf("g2"), local.favorites.favoriteGameIds().first())
        // The state is checked by its type rather than by equality with a single value.
        assertTrue(local.state.value is Unavailable)
    }
}
