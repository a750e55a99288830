package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A game's title thumbnail is found in its systems' bundled indexes, preferring the user's region. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ThumbnailLookupTest {
    private val base = "https://raw.githubusercontent.com/libretro-thumbnails/"

    @Test
    fun findsTheTitleInTheUsersRegionAndFallsBackToTheOtherSystem() = runBlocking {
        val lookup = HttpRequest(2.toByte())
        assertEquals(
            base + "Nintendo_-_Game_Boy/master/Named_Titles/Tetris%20%28Japan%29%20%28En%29.png",
            lookup.findThumbnailUrl("Tetris", GamePlatform.GB, "ja-JP")
        )
        assertEquals(
            base + "Nintendo_-_Game_Boy/master/Named_Titles/Tetris%20%28World%29%20%28Rev%201%29.png",
            lookup.findThumbnailUrl("Tetris", GamePlatform.GB, "en-US")
        )
        // Not in the Game Boy index, so the Game Boy Color one (on its own branch) answers.
        assertEquals(
            base + "Nintendo_-_Game_Boy_Color/main/Named_Titles/Dragon%20Warrior%20Monsters%20%28USA%2C%20Europe%29.png",
            lookup.findThumbnailUrl("Dragon Warrior Monsters", GamePlatform.GB, "en-US")
        )
    }

    @Test
    fun prefixMatchesNeedEightCharactersAndTheSameDigits() = runBlocking {
        val lookup = HttpRequest(2.toByte())
        assertEquals(
            base + "Nintendo_-_Game_Boy/master/Named_Titles/Pokemon%20-%20Red%20Version%20%28USA%2C%20Europe%29.png",
            lookup.findThumbnailUrl("Pokemon Red", GamePlatform.GB, "en-US")
        )
        assertNull(lookup.findThumbnailUrl("Super Mario Land 2", GamePlatform.GB, "en-US"))
        assertNull(lookup.findThumbnailUrl("Tet", GamePlatform.GBA, "en-US"))
    }
}
