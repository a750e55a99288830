/*
 * Checks the player screen's view model against a fake controller, a fake favourites source and a
 * fake playlist, all defined in the class. The fake controller turns each command it receives into
 * a text entry in calls, so a test compares the exact commands and their order. Its getQueue hands
 * back the state holder that the tests update between events. Each test builds its own
 * PlayerViewModel or notifier over these fakes and asserts on calls or on the combined ui state.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import android.os.Looper
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(application = android.app.Application::class)
/** The player screen's events become controller commands: the toggle pauses only while playing, a seek is a clamped fraction of the track. */
class PlayerViewModelTest {
    /**
     * JUnit builds a fresh instance for each test, so calls starts empty in every test.
     * setRepeatMode, prepare, release and setPlayWhenReady leave no entry.
     */
    private val calls = ArrayList<String>()
    /**
     * The sixth argument, 200_000 here, is what seeks scale against: a fraction of 0.25 gives seek
     * 50000.
     */
    private val state = StateHolders.create(PlayerState(PlaybackStatus.READY, true, emptyList<Any>(), 0, 0L, 200_000L, RepeatSetting.OFF, false, emptyList<Any>(), null))
    private val controller = object : PlaybackController2 {
        override fun seekTo(position: Long) { calls.add("seek $position") }
        override fun pause() { calls.add("pause") }
        override fun setListener(listener: RepeatSetting?) { calls.add("repeat $listener") }
        override fun stop() { calls.add("stop") }
        override fun start() { calls.add("play") }
        override fun setRepeatMode(repeatMode: Int) {}
        override fun getQueue() = StateFlows.readOnly(state)
        override fun prepare() {}
        override fun release() {}
        override fun setQueue(items: MutableList<Any?>?, startIndex: Int, startPlaying: Boolean) { calls.add("queue $items") }
        override fun setPlayWhenReady(playWhenReady: Boolean) {}
    }
    private val favorites = object : NetworkSource {
        override fun favoriteGameIds() = flowOf(listOf<String>())
        // t1 is listed twice, so the ui state's set shows the duplicate collapsing.
        override fun favoriteTrackIds() = flowOf(listOf("t1", "t2", "t1"))
    }
    private val playlist = object : ErrorHandler {
        override suspend fun fetchNames() = listOf("t2")
        override suspend fun addTracks(ids: List<String>) {}
    }

    @Test
    fun eventsBecomeCommands() {
        val model = PlayerViewModel(controller, favorites, playlist)
        model.onEvent(TogglePlayEvent)
        model.onEvent(SeekEvent(0.25f))
        model.onEvent(SeekEvent(3f))
        model.onEvent(RepeatModeEvent)
        // After this update the player is buffering and the sixth argument is null. The toggle now
        // sends play, and the 0.5 seek sends nothing, because the expected list ends at play.
        state.update(null, PlayerState(PlaybackStatus.BUFFERING, true, emptyList<Any>(), 0, 0L, null, RepeatSetting.ONE, false, emptyList<Any>(), null))
        model.onEvent(TogglePlayEvent)
        model.onEvent(SeekEvent(0.5f))
        // Trace: 0.25 of 200000 is seek 50000, and 3f is clamped to seek 200000. The repeat event
        // passes ScopeLauncher.cycle of OFF to setListener.
        assertEquals(listOf("pause", "seek 50000", "seek 200000", "repeat ${ScopeLauncher.cycle(RepeatSetting.OFF)}", "play"), calls)
    }

    /** The screen's state joins the player's with the favourite and playlist ids, once each. */
    @Test
    fun stateCombinesFavouritesAndPlaylist() {
        val model = PlayerViewModel(controller, favorites, playlist)
        // The collector gives uiState a subscriber while the test polls; it is cancelled once the
        // values are read.
        val collecting = BooleanBase.scopeOf(model).launch { model.uiState.collect {} }
        var ui = (model.uiState as StateFlow<*>).value as PlayerUiState
        // The playlist ids come from a suspend call and land later. The loop polls up to 100
        // times; each pass advances the main looper 25 ms and sleeps 5 ms so other threads can
        // run.
        for (i in 0 until 100) {
            if (ui.playlistIds.isNotEmpty()) break
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS); Thread.sleep(5)
            ui = (model.uiState as StateFlow<*>).value as PlayerUiState
        }
        collecting.cancel()
        assertEquals(setOf("t1", "t2"), ui.favoriteIds)
        assertEquals(setOf("t2"), ui.playlistIds)
        assertEquals(PlaybackStatus.READY, ui.player.status)
    }

    /** The music loader's notifier: a queue holding a track of a deleted file (its id prefix) is cleared; another stays. */
    @Test
    fun deletedFileClearsQueue() = kotlinx.coroutines.runBlocking {
        // Queue ids carry a prefix before the colon: ef: matches neither item, while cd: matches
        // the second.
        state.update(null, PlayerState(PlaybackStatus.READY, true, listOf(QueueItem("ab:1", null), QueueItem("cd:2", null)), 0, 0L, 200_000L, RepeatSetting.OFF, false, emptyList<Any>(), null))
        val notifier = WriteAction(controller, null, 0.toByte())
        notifier.clearPrefix("ef:")
        // No matching item means no command at all. A match clears the whole queue through
        // setQueue with an empty list, not just the one item.
        assertEquals(emptyList<String>(), calls)
        notifier.clearPrefix("cd:")
        assertEquals(listOf("queue []"), calls)
    }
}
