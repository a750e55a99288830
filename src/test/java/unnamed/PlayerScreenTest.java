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

/** The now-playing screen (SettingsComponents.playerScreen): the playing track, its marks, position and queue, and a control's tap sends its event. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    @After
    public void stopGraph() {
        GlobalGraph.current = null;
    }

    /** The marks' labels: the design system's action strings (as the default files hold them). */
    static final String ADD_FAVORITE = "Add favorite    ", REMOVE_FAVORITE = "Remove favorite    ", ADD_TO_PLAYLIST = "Add to playlist    ";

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
     * From the app's start with two games: a game's track tapped plays in the service's player, the now-playing
     * screen names it and its game and follows the track before it, its favourite mark turns on and off, the track is
     * recently played; after the service is made again, Play reaches the new one.
     */
    @Test
    public void aTappedTrackPlaysAndTheScreenFollowsIt() throws Exception {
        Robolectric.setupContentProvider(ResourceContextProvider.class);
        File music = new File(RuntimeEnvironment.getApplication().getFilesDir(), "imported-music");
        music.mkdirs();
        Files.write(new File(music, "a.vgm").toPath(), NativePlaybackTest.tinyVgm("Tune A", "Game One"));
        Files.write(new File(music, "b.vgm").toPath(), NativePlaybackTest.tinyVgm("Tune B", "Game One"));
        Files.write(new File(music, "c.vgm").toPath(), NativePlaybackTest.tinyVgm("Tune C", "Game Two"));
        CatalogRefresher catalog = (CatalogRefresher) graph(CatalogRefresher.class);
        first(catalog.flow);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> catalog.refresh((Continuation) c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        ServiceController<RetroTunesPlaybackService> service = Robolectric.buildService(RetroTunesPlaybackService.class).create();
        waitFor("games", () -> view.texts().contains("Game One"));
        NavigationHostTest.tap(view, "Game One");
        waitFor("tracks", () -> view.texts().contains("Tune B"));
        NavigationHostTest.tap(view, "Tune B");
        RetroTunesPlayer player = (RetroTunesPlayer) ((androidx.media3.cast.CastPlayer) service.get().mediaSession.impl.player).localPlayer;
        waitFor("playing", () -> player.playbackState == 3 && player.isPlaying() && player.getCurrentPosition() > 0);
        String tuneB = player.getCurrentMediaItem().mediaId;

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        NavigationHostTest.tap(view, "Open now playing");
        waitFor("named", () -> view.texts().containsAll(List.of("Tune B", "Game One", "\u25b6 Tune B", "Tune A")));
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
        ServiceController<RetroTunesPlaybackService> again = Robolectric.buildService(RetroTunesPlaybackService.class).create();
        RetroTunesPlayer restored = (RetroTunesPlayer) ((androidx.media3.cast.CastPlayer) again.get().mediaSession.impl.player).localPlayer;
        // The queue kept last, prepared: once it is ready (its position shown), Play takes taps.
        waitFor("restored", () -> restored.getMediaItemCount() == 2 && view.texts().containsAll(List.of("Play", "\u25a0")));
        NavigationHostTest.tap(view, "Play");
        waitFor("playing again", () -> restored.isPlaying() && restored.getCurrentPosition() > 0);
        again.destroy();
    }
}
