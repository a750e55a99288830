/*
 * Drives MainActivity under Robolectric from a real start. Each test registers
 * ResourceContextProvider, builds the activity through setup and takes the ComposeView at the
 * content root, then taps its buttons by label through NavigationHostTest.tap. The pickers the
 * screen starts are read back as intents from the activity's shadow, and picker answers are fed in
 * with receiveResult. Launch shortcuts are read from ShortcutManager, and a shortcut launch is
 * sent with newIntent. The @After hook clears GlobalGraph.current, a static, so each test builds
 * its graph anew.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.view.ViewGroup;
import com.prirelin.retrotunes.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** MainActivity from the app's start: the home screen, its launch shortcuts, and a tap reaching its picker. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @After
    public void stopGraph() {
        // Clearing the static graph lets the next test start from a fresh one.
        GlobalGraph.current = null;
    }

    @Test
    public void startsOnHomeOpensPickersAndTakesLaunchShortcuts() {
        Robolectric.setupContentProvider(ResourceContextProvider.class);
        // setup drives the activity through create, start and resume, so the composition exists
        // when the view is read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Runs pending main-thread work so the first frame's texts are in place before they are
        // read.
        ShadowLooper.idleMainLooper();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(view.texts().toString(), view.texts().containsAll(List.of("[Games]", "Playlist", "Settings", "Add files")));
        // Under the home card, on the default small screen: its import buttons open their document pickers.
        NavigationHostTest.tap(view, "Add files");
        // getNextStartedActivityForResult takes the oldest started intent off the shadow's queue,
        // so the next check sees the folder picker's request, not this one.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        NavigationHostTest.tap(view, "Add folder");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        List<String> ids = new ArrayList<>();
        for (ShortcutInfo info : activity.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            ids.add(info.getId());
        }
        // Nothing is queued, so Play is not offered; once the player holds a queue it is.
        assertEquals(List.of("favorites", "playlist"), ids);
        ((PlaybackViewModel) activity.viewModel.getValue()).flow.setValue(
                new PlayerState(PlaybackStatus.READY, false, List.of("track"), 0, 0L, null, null, false, List.of(0), null));
        // The new player state is observed on the main looper; idling it lets the shortcuts be
        // published again before they are read, now with play first.
        ShadowLooper.idleMainLooper();
        assertEquals("play", activity.getSystemService(ShortcutManager.class).getDynamicShortcuts().get(0).getId());

        // An intent whose action is ACTION_PREFIX plus a key is the shortcut form; newIntent hands
        // it to the activity that is already running.
        controller.newIntent(new Intent(LaunchAction.ACTION_PREFIX + "playlist"));
        ShadowLooper.idleMainLooper();
        assertTrue(view.texts().toString(), view.texts().containsAll(List.of("[Playlist]", "Export", "Import")));
        // The request is cleared once shown (ActivityAction 23), so the next shortcut is taken again.
        assertEquals(null, activity.mediaSource.getValue());

        // The playlist import picker of TaggedFunction case 16 opens the system's document picker.
        NavigationHostTest.tap(view, "Import");
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // Ends the lifecycle so the activity does not outlive the test.
        controller.pause().stop().destroy();
    }

    /** From the app's start: two picked music files, then their outcome beside the import buttons (nothing added, as the import's tests stand blank). */
    @Test
    public void theImportRowShowsThePicksOutcome() throws Exception {
        Robolectric.setupContentProvider(ResourceContextProvider.class);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The first pick creates the ClipData with its label and each later one is appended, so
        // the answer carries both files as clip items, the form a multiple-selection document
        // picker returns.
        ClipData picked = null;
        for (String name : List.of("first", "second")) {
            java.io.File file = java.io.File.createTempFile(name, ".vgm");
            java.nio.file.Files.write(file.toPath(), NativePlaybackTest.tinyVgm());
            if (picked == null) {
                picked = ClipData.newRawUri(name, Uri.fromFile(file));
            } else {
                picked.addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        NavigationHostTest.tap(view, "Add files");
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The request asks for multiple selection, which is why the answer carries two files.
        assertTrue(request.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
        Intent answer = new Intent();
        answer.setClipData(picked);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer);
        // Compared after trimming, so spaces around the rendered text do not matter.
        java.util.function.BooleanSupplier shown = () -> view.texts().stream().anyMatch(t -> t.trim().equals("Import nothing"));
        // The outcome shows up only after the import ends, so the loop idles the main looper every
        // 10 ms until it shows or 20 seconds pass, and the assertion after it prints the texts
        // then on screen.
        for (long until = System.currentTimeMillis() + 20_000; !shown.getAsBoolean() && System.currentTimeMillis() < until; Thread.sleep(10)) {
            ShadowLooper.idleMainLooper();
        }
        assertTrue(view.texts().toString(), shown.getAsBoolean());
        controller.pause().stop().destroy();
    }

    /** From the app's start: a picked folder without music shows its outcome too ("nothing"). */
    @Test
    public void aFolderWithoutMusicShowsNothingImported() throws Exception {
        Robolectric.setupContentProvider(ResourceContextProvider.class);
        // Registers the folder test's provider under the authority test.tree, which the tree URI
        // below names.
        Robolectric.setupContentProvider(FolderWalkTest.TreeProvider.class, "test.tree");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        NavigationHostTest.tap(view, "Add folder");
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        // The picker's answer is a tree URI on that provider with the document id none.
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(DocumentsContract.buildTreeDocumentUri("test.tree", "none")));
        PlayerScreenTest.waitFor("nothing", () -> view.texts().stream().anyMatch(t -> t.trim().equals("Import nothing")));
        controller.pause().stop().destroy();
    }
}
