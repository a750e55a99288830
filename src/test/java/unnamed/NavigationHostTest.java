/*
 * Drives the navigation host inside a ComponentActivity, where each host callback records its name
 * in calls so the test can tell which ones fired. tap and find are shared with the other screen
 * tests. find walks the layout tree for a clickable node whose only text is the label and returns
 * its centre and size. tap sends a down and an up there, dragging first if the node lies below the
 * view. The test walks through home, a game screen, the player, favorites, tracks, playlist,
 * consoles and settings, polling the looper wherever content arrives later.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The navigation host from the app's start: the home screen, a key pushed shows its screen, back pops it. */
@RunWith(RobolectricTestRunner.class)
public class NavigationHostTest {
    /**
     * Names of the host callbacks that fired, in order, filled by every callback made through
     * action.
     */
    final List<String> calls = new ArrayList<>();

    @After
    public void stopGraph() {
        GlobalGraph.current = null;
    }

    /**
     * Each callback appends its name and returns Unit, as a Kotlin () -> Unit built in Java must.
     */
    Function0 action(String name) {
        return () -> {
            calls.add(name);
            return Unit.INSTANCE;
        };
    }

    /** Taps the middle of the button labelled label, as a user would: one below the screen is dragged up into it first. */
    static void tap(ComposeView view, String label) {
        float[] at = find(view.root, label, 0, 0);
        assertTrue("no button " + label + " in " + view.texts(), at != null);
        // at holds centre x, centre y, width and height. A target at or below the bottom edge is
        // dragged up by its y minus half the height: with height 800 and y 1000 the finger moves
        // from 799 to 199, which brings the target to 400, the middle.
        if (at[1] >= view.getHeight()) {
            float from = view.getHeight() - 1;
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], from, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, at[0], from - at[1] + view.getHeight() / 2f, 0));
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0], from - at[1] + view.getHeight() / 2f, 0));
            shadowOf(Looper.getMainLooper()).idle();
            // Positions change with the scroll, so the button is found again before it is tapped.
            at = find(view.root, label, 0, 0);
            assertTrue(label + " stays below the screen", at[1] < view.getHeight());
        }
        // Down then up at one point is a tap with no movement; idling afterwards runs the click's
        // effects.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The middle of the button showing label, and its width and height. */
    static float[] find(LayoutNode node, String label, float x, float y) {
        // A match needs a clickable element and the node's texts to be exactly the label alone, so
        // a container that holds other texts too is not taken.
        if (node.elements.stream().anyMatch(e -> e instanceof ClickableElement) && node.texts(new ArrayList<>()).equals(List.of(label))) {
            // The centre uses only the outer layer's offset and size, added to the offsets
            // collected from the ancestors.
            return new float[] {x + node.outer.x + node.outer.width / 2f, y + node.outer.y + node.outer.height / 2f, node.outer.width, node.outer.height};
        }
        // Children sit inside every layer of this node, so all the layer offsets are added before
        // the search goes down.
        for (LayoutNode.Layer layer = node.outer; layer != null; layer = layer.inner) {
            x += layer.x;
            y += layer.y;
        }
        // Depth-first, so the first match wins; when no node matches, the result is null.
        for (LayoutNode child : node.children) {
            float[] found = find(child, label, x, y);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void homeShowsItsContentAndAPushedKeyShowsItsScreenUntilBack() throws InterruptedException {
        Robolectric.setupContentProvider(ResourceContextProvider.class);
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ComposableLambda home = new ComposableLambda(7, true, (ed1) (c, f) -> NavUi.text("Home content", (Composer) c));
        ComposeView view = new ComposeView(activity);
        view.setContent(new ComposableLambda(1, true, (ed1) (c, f) -> {
            NavigationScreens.NavigationHost(action("files"), action("folder"), home, new LayoutInfo(List.of()), dark -> Unit.INSTANCE,
                    action("backup"), action("restore"), action("export"), action("import"), action("share"), null, action("shown"),
                    (Composer) c, 0);
            return Unit.INSTANCE;
        }));
        activity.setContentView(view);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.texts().containsAll(List.of("[Games]", "Consoles", "Settings", "Home content", "Open now playing")));
        // The catalog is seeded in the background at the start; the Games section lists it once it is.
        for (int i = 0; i < 200 && !view.texts().contains("Sample Game"); i++) {
            // Polls up to 200 times at 50 ms each, about 10 s, idling the looper every time so
            // results from other threads reach the screen.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The library list's arrangement bar groups the games under headings, here by year.
        tap(view, "Year");
        assertTrue(view.texts().toString(), view.texts().containsAll(List.of("Title", "1990", "Sample Game")));
        tap(view, "Sample Game");
        for (int i = 0; i < 200 && !view.texts().contains("Sample Tune"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.texts().containsAll(List.of("Sample Game", "Sample Tune")));
        // A tap on a track plays the game's tracks from it in the playback service's player.
        org.robolectric.android.controller.ServiceController<com.prirelin.retrotunes.playback.RetroTunesPlaybackService> service =
                Robolectric.buildService(com.prirelin.retrotunes.playback.RetroTunesPlaybackService.class).create();
        tap(view, "Sample Tune");
        // The controller comes from the graph the app built, so its queue can be read.
        PlaybackController2 controller = (PlaybackController2) GlobalGraph.current.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PlaybackController2.class), null, null);
        // Up to 400 rounds of a 5 ms sleep and 25 ms of looper time, while the queue is still
        // empty.
        for (int i = 0; i < 400 && ((PlayerState) controller.getQueue().state.getValue()).queue.isEmpty(); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(25, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        // The game has one track: it is the whole queue, the sample file's first song.
        List queue = ((PlayerState) controller.getQueue().state.getValue()).queue;
        assertEquals(1, queue.size());
        assertTrue(((QueueItem) queue.get(0)).id.startsWith("6c97e68a045ca4ee"));
        // The service is destroyed before the player opens, so the player shows its stopped state.
        service.destroy();
        // Back pops the game screen.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        tap(view, "Open now playing");
        // The player's last state (stopped with the service) reaches the screen from the playback thread.
        for (int i = 0; i < 200 && !view.texts().containsAll(List.of("Play", "Repeat", "Shuffle")); i++) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idleFor(25, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        assertTrue(view.texts().toString(), view.texts().containsAll(List.of("Play", "Repeat", "Shuffle")));
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // No favorites yet: the Favorites section says so once its state is read.
        tap(view, "Favorites");
        String none = NavUi.string(new StringResourceProvider3((byte) 13));
        for (int i = 0; i < 200 && !view.texts().contains(none); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.texts().containsAll(List.of("[Favorites]", none)));
        // A favorite track is listed on the favorites screen, under its header's play-all button.
        String trackId = ((QueueItem) queue.get(0)).id;
        // Fetched from the graph by NetworkSource and used through AudioEngine's updateSecond.
        AudioEngine favorites = (AudioEngine) GlobalGraph.current.get(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(NetworkSource.class), null, null);
        // runBlocking runs the suspend call to its end from Java, with the continuation passed
        // through; true marks the track as a favorite.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, cont) -> favorites.updateSecond(trackId, true, cont));
        for (int i = 0; i < 200 && !view.texts().contains("Sample Tune"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.texts().containsAll(List.of("Sample Tune", NavUi.string(new StringResourceProvider5((byte) 19)))));
        tap(view, "Tracks");
        for (int i = 0; i < 200 && !view.texts().contains("Sample Tune - Sample Game"); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.texts().contains("Sample Tune - Sample Game"));
        tap(view, "Playlist");
        assertTrue(view.texts().containsAll(List.of("[Playlist]", "Play all", "More")));
        tap(view, "Consoles");
        assertTrue(view.texts().containsAll(List.of("Games", "[Consoles]")));

        tap(view, "Settings");
        // Settings replaces the home content.
        assertFalse(view.texts().contains("Home content"));
        tap(view, "Restore");
        // Only restore fired; no other callback ran anywhere in the walk.
        assertEquals(List.of("restore"), calls);

        // Back from settings returns to the Consoles section shown before it, with the home
        // content.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(view.texts().containsAll(List.of("[Consoles]", "Home content")));
    }
}
