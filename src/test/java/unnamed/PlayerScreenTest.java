package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import com.prirelin.retrotunes.MainActivity;
import com.prirelin.retrotunes.playback.RetroTunesPlaybackService;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The now-playing screen (SettingsComponents.playerScreen): the playing track, its marks, position and queue, and a control's tap sends its event. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    MainActivity activity;
    ComposeView view;
    ServiceController<RetroTunesPlaybackService> service;
    RetroTunesPlayer player;

    @After
    public void stopGraph() {
        if (service != null) {
            service.destroy();
        }
        GlobalGraph.current = null;
    }

    /** The marks' labels: the design system's action strings (as the default files hold them). */
    static final String ADD_FAVORITE = "Add favorite    ", REMOVE_FAVORITE = "Remove favorite    ", ADD_TO_PLAYLIST = "Add to playlist    ",
            REMOVE_FROM_PLAYLIST = "Remove from playlist  ";

    @Test
    public void showsTheTrackAndPlayPauseSendsTogglePlay() {
        Robolectric.setupContentProvider(ResourceContextProvider.class);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        List<Object> events = new ArrayList<>();
        PageState page = new PageState("Sample Tune", true, false, false, false, RepeatSetting.ONE, false, false, "Sample Game", true, false,
                500L, 2000L, List.of("Intro", "Sample Tune", "Ending"), 1, 0);
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambda(1, true, (ed1) (c, f) -> {
            SettingsComponents.playerScreen(page, (kotlin.jvm.functions.Function1) e -> events.add(e), Session.EMPTY, (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.texts().toString(), view.texts().containsAll(List.of("Sample Tune", "Sample Game", "0:00 of 0:02", "Pause", "Shuffle",
                "Repeat", REMOVE_FAVORITE, ADD_TO_PLAYLIST, "Intro", "\u25b6 Sample Tune", "Ending")));
        NavigationHostTest.tap(view, "Pause");
        NavigationHostTest.tap(view, "Shuffle");
        NavigationHostTest.tap(view, REMOVE_FAVORITE);
        NavigationHostTest.tap(view, ADD_TO_PLAYLIST);
        // The queue's entry before the playing one plays again; the seek bar's first empty cell (0.3 of 2 s) seeks there.
        NavigationHostTest.tap(view, "Intro");
        NavigationHostTest.tap(view, "\u25a1");
        assertEquals(List.of(TogglePlayEvent.INSTANCE, ShuffleEvent.INSTANCE, StationTaskEvent.INSTANCE, StationBlockEvent.INSTANCE,
                PreviousIndexEvent.INSTANCE), events.subList(0, 5));
        assertEquals(0.3f, ((SeekEvent) events.get(5)).fraction, 0.001f);
    }

    static Object graph(Class<?> type) {
        return GlobalGraph.current.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    /** The flow's first value, read off the main thread while the main looper runs. */
    static Object first(kotlinx.coroutines.flow.Flow<?> flow) {
        java.util.concurrent.FutureTask<Object> read = new java.util.concurrent.FutureTask<>(() ->
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FlowKt.first(flow, (Continuation) c)));
        new Thread(read).start();
        try {
            for (int i = 0; i < 400 && !read.isDone(); i++) {
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS);
            }
            return read.get(1, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS);
        }
        assertTrue(what, done.getAsBoolean());
    }

    /**
     * From the app's start with two games (Tune A to D of Game One, Tune E of Game Two) and the playback service
     * started as Android starts it: the tapped tune of Game One plays, and the now-playing screen, opened from the
     * home card, names it.
     */
    void nowPlaying(String tune) throws Exception {
        Robolectric.setupContentProvider(ResourceContextProvider.class);
        CatalogRefresher catalog = (CatalogRefresher) graph(CatalogRefresher.class);
        // The start's own refresh ends before the music is written; the next one finds it whole.
        first(catalog.flow);
        File music = new File(RuntimeEnvironment.getApplication().getFilesDir(), "imported-music");
        music.mkdirs();
        for (String letter : List.of("A", "B", "C", "D")) {
            Files.write(new File(music, letter + ".vgm").toPath(), NativePlaybackTest.tinyVgm("Tune " + letter, "Game One"));
        }
        Files.write(new File(music, "E.vgm").toPath(), NativePlaybackTest.tinyVgm("Tune E", "Game Two"));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> catalog.refresh((Continuation) c));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        service = Robolectric.buildService(RetroTunesPlaybackService.class).create();
        waitFor("games", () -> view.texts().contains("Game One"));
        NavigationHostTest.tap(view, "Game One");
        waitFor("tracks", () -> view.texts().contains(tune));
        NavigationHostTest.tap(view, tune);
        player = (RetroTunesPlayer) ((androidx.media3.cast.CastPlayer) service.get().mediaSession.impl.player).localPlayer;
        waitFor("playing", () -> player.playbackState == 3 && player.isPlaying() && player.getCurrentPosition() > 0);
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        NavigationHostTest.tap(view, "Open now playing");
        waitFor("named", () -> view.texts().containsAll(List.of("\u25b6 " + tune, "Game One")));
    }

    /**
     * The playing track's game is named, the queue's entry before the playing one plays it, its favourite mark turns
     * on and off, the track is recently played; after the service is made again, Play reaches the new one.
     */
    @Test
    public void aTappedTrackPlaysAndTheScreenFollowsIt() throws Exception {
        nowPlaying("Tune B");
        String tuneB = player.getCurrentMediaItem().mediaId;
        assertTrue(view.texts().toString(), view.texts().containsAll(List.of("Tune B", "Tune A")));
        // The queue's entry before the playing one plays it; the screen follows.
        NavigationHostTest.tap(view, "Tune A");
        waitFor("previous", () -> view.texts().containsAll(List.of("\u25b6 Tune A", "Tune B")));
        String tuneA = player.getCurrentMediaItem().mediaId;
        NetworkSource favorites = (NetworkSource) graph(NetworkSource.class);
        NavigationHostTest.tap(view, ADD_FAVORITE);
        waitFor("favourite", () -> ((List<?>) first(favorites.favoriteTrackIds())).contains(tuneA));
        waitFor("marked", () -> view.texts().contains(REMOVE_FAVORITE));
        NavigationHostTest.tap(view, REMOVE_FAVORITE);
        waitFor("not favourite", () -> !((List<?>) first(favorites.favoriteTrackIds())).contains(tuneA));
        // Each track that started playing is recent, the last of its queue too.
        List<?> recent = (List<?>) first(((SuspendDataSource) graph(SuspendDataSource.class)).recentTrackIds());
        assertTrue(recent.toString(), recent.containsAll(List.of(tuneA, tuneB)));

        service.destroy();
        service = Robolectric.buildService(RetroTunesPlaybackService.class).create();
        RetroTunesPlayer restored = (RetroTunesPlayer) ((androidx.media3.cast.CastPlayer) service.get().mediaSession.impl.player).localPlayer;
        // The queue kept last, prepared: once it is ready (its position shown), Play takes taps.
        waitFor("restored", () -> restored.getMediaItemCount() == 4 && view.texts().containsAll(List.of("Play", "\u25a0")));
        NavigationHostTest.tap(view, "Play");
        waitFor("playing again", () -> restored.isPlaying() && restored.getCurrentPosition() > 0);
    }

    /** The playlist mark adds the playing track and, once it is there, removes it; it follows the playlist cleared elsewhere. */
    @Test
    public void thePlaylistMarkAddsRemovesAndFollowsThePlaylist() throws Exception {
        nowPlaying("Tune B");
        // Paused, Tune B stays the playing track however long the playlist takes.
        NavigationHostTest.tap(view, "Pause");
        waitFor("paused", () -> view.texts().contains("Play"));
        String tuneB = player.getCurrentMediaItem().mediaId;
        CatalogDao playlist = (CatalogDao) graph(ErrorHandler.class);
        NavigationHostTest.tap(view, ADD_TO_PLAYLIST);
        waitFor("added", () -> view.texts().contains(REMOVE_FROM_PLAYLIST));
        assertEquals(List.of(tuneB), first(playlist.getTracks()));
        NavigationHostTest.tap(view, REMOVE_FROM_PLAYLIST);
        waitFor("removed", () -> view.texts().contains(ADD_TO_PLAYLIST));
        assertEquals(List.of(), first(playlist.getTracks()));
        // Two quick taps, the second before the first one's add is stored: added, then removed (not inserted twice).
        float[] mark = NavigationHostTest.find(view.root, ADD_TO_PLAYLIST, 0, 0);
        for (int i = 0; i < 4; i++) {
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, i % 2, mark[0], mark[1], 0));
        }
        for (int i = 0; i < 80; i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS);
        }
        assertEquals(List.of(), first(playlist.getTracks()));
        assertTrue(view.texts().toString(), view.texts().contains(ADD_TO_PLAYLIST));
        NavigationHostTest.tap(view, ADD_TO_PLAYLIST);
        waitFor("added again", () -> view.texts().contains(REMOVE_FROM_PLAYLIST));
        // The Playlist section's Clear, while the screen shows.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> playlist.clear((Continuation) c));
        waitFor("cleared", () -> view.texts().contains(ADD_TO_PLAYLIST));
    }

    /** While a track plays, the position shown moves on with no player event, and the seek bar fills with it. */
    @Test
    public void thePositionShownMovesOnWhilePlaying() throws Exception {
        nowPlaying("Tune A");
        // Still playing Tune A (two seconds long), a second in: no player event has told of it.
        waitFor("moving", () -> view.texts().containsAll(List.of("\u25b6 Tune A", "Pause")) && view.texts().stream().anyMatch(t -> t.startsWith("0:01 of "))
                && java.util.Collections.frequency(view.texts(), "\u25a0") >= 2);
    }

    /**
     * With shuffle on, the playing track comes first in the player's order: after Next from the last tune, that tune
     * is the entry before the playing one (in index order it is before none), and a tap plays it again.
     */
    @Test
    public void withShuffleOnThePreviousEntryIsThePlayers() throws Exception {
        nowPlaying("Tune D");
        NavigationHostTest.tap(view, "Shuffle");
        waitFor("shuffled", () -> player.getShuffleModeEnabled());
        NavigationHostTest.tap(view, "Action next");
        waitFor("next", () -> !view.texts().contains("\u25b6 Tune D") && NavigationHostTest.find(view.root, "Tune D", 0, 0) != null);
        NavigationHostTest.tap(view, "Tune D");
        waitFor("back", () -> view.texts().contains("\u25b6 Tune D"));
    }

    /**
     * On a phone's width, texts measured with real fonts: each control is an icon button on the screen (play 64 dp, the
     * others 48), and the last two, Repeat and Stop, act on a tap.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void onAPhonesWidthEachControlShowsAndActs() throws Exception {
        nowPlaying("Tune A");
        float density = view.getResources().getDisplayMetrics().density;
        for (String control : List.of("Shuffle", "Action previous", "Pause", "Action next", "Stop", "Repeat")) {
            float[] at = NavigationHostTest.find(view.root, control, 0, 0);
            assertEquals(control, (control.equals("Pause") ? 64 : 48) * density, at[2], 0.5f);
            assertTrue(control, at[0] + at[2] / 2 <= view.getWidth());
        }
        NavigationHostTest.tap(view, "Repeat");
        waitFor("repeating", () -> player.getRepeatMode() != 0);
        NavigationHostTest.tap(view, "Stop");
        waitFor("stopped", () -> !player.getPlayWhenReady());
    }
}
