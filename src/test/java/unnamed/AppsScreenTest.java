/*
 * Drives the home screen's Apps and Credits screens in a Robolectric MainActivity through its
 * ComposeView, tapping texts with NavigationHostTest and waiting with idleUntil. The apps list
 * comes as JSON from a local HTTP server whose address is set in the retrotunes.apps.url property.
 * The test changes that property between loads to show, in turn, a server error, the list, and a
 * connection error with the last titles kept. Row buttons depend on each entry and on what the
 * package manager reports as installed, and the dialogs they open are checked for their texts and
 * actions. stop resets the property, the language flow, the server and the global graph, so each
 * test starts from a fresh app.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewGroup;
import com.prirelin.retrotunes.MainActivity;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.AddonServer;

/** The Apps and Credits screens from the home screen: the apps list from its server, its rows' actions, and the credits. */
@RunWith(RobolectricTestRunner.class)
public class AppsScreenTest {
    AddonServer server;

    @After
    public void stop() {
        System.clearProperty("retrotunes.apps.url");
        FlowHolder.sharedFlow.setValue("en");
        if (server != null) {
            server.stop();
        }
        // The graph is process-wide, and clearing it lets the next test's application build its
        // own.
        GlobalGraph.current = null;
    }

    static ComposeView home() {
        Robolectric.setupContentProvider(ResourceContextProvider.class);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs what the activity's setup posted, so the first composition is on screen before any
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        return (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Runs at most 400 rounds of 25 ms, about ten seconds, each sleeping for background work
        // and then running the main looper; the assert fails the test if the condition never held.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String string(kotlin.jvm.functions.Function0 entry) {
        return NavUi.string(entry);
    }

    @Test
    public void appsListRowsFollowTheEntriesAndTheirButtonsReachTheModel() throws Exception {
        File folder = Files.createTempDirectory("apps").toFile();
        server = AddonServer.start(folder);
        // Four entries: this app at version 2 with a minimum of 2 and an update message, Quiz with
        // a download address, Tool with none, and Hidden, whose showApp false keeps it off the
        // list.
        Files.writeString(new File(folder, "apps.json").toPath(), "[{\"applicationId\":\"com.prirelin.retrotunes\",\"title\":\"RetroTunes\","
                + "\"titleJp\":\"\u30ec\u30c8\u30ed\",\"versionCode\":2,\"version\":\"2.0\",\"minVersionCode\":2,\"showApp\":true,"
                + "\"apkUrl\":\"" + server.url("retrotunes.apk") + "\",\"messageEnglish\":\"Please update\"},"
                + "{\"applicationId\":\"com.example.quiz\",\"title\":\"Quiz\",\"versionCode\":3,\"version\":\"1.1\",\"showApp\":true,"
                + "\"apkUrl\":\"" + server.url("quiz.apk") + "\"},"
                + "{\"applicationId\":\"com.example.tool\",\"title\":\"Tool\",\"versionCode\":5,\"showApp\":true},"
                + "{\"applicationId\":\"com.example.hidden\",\"title\":\"Hidden\",\"showApp\":false}]");
        // Tool is installed at its listed version 5, so its row offers Open, while Quiz is not
        // installed, so its row offers Get.
        PackageInfo tool = new PackageInfo();
        tool.packageName = "com.example.tool";
        tool.setLongVersionCode(5);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(tool);
        // First the server answers that it has no list there, then the list.
        System.setProperty("retrotunes.apps.url", server.url("missing.json"));
        ComposeView view = home();
        NavigationHostTest.tap(view, "Apps");
        // This is the server error message with 404 filled in, which the first load from
        // missing.json must show.
        String serverError = ResourceReader.getString((StringResource) new StringResources((byte) 5).invoke(), "404");
        idleUntil(() -> view.texts().contains(serverError));
        System.setProperty("retrotunes.apps.url", server.url("apps.json"));
        // With the property now naming apps.json, tapping this button loads again, and the list
        // replaces the error.
        NavigationHostTest.tap(view, string(new StringResourceProvider3((byte) 26)));
        idleUntil(() -> view.texts().contains("Quiz"));
        List<String> texts = view.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("RetroTunes", string(new StringResourceProvider7((byte) 6)), "Version 2.0",
                "Update", "Quiz", "Version 1.1", "Get", "Tool", "Open")));
        assertFalse(texts.contains("Hidden"));
        assertFalse(texts.contains(serverError));
        // The titles follow the chosen language.
        FlowHolder.sharedFlow.setValue("ja");
        idleUntil(() -> view.texts().contains("\u30ec\u30c8\u30ed"));

        // This app's installed version 1 is below the list's minimum: the update is required, with no Later.
        NavigationHostTest.tap(view, "Update");
        texts = view.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of(string(new StringResourceProvider2((byte) 11)), "Please update", "Download")));
        String later = string(new StringResourceProvider3((byte) 3));
        assertFalse(texts.contains(later));
        // Download starts an activity whose data is the entry's apkUrl, and it closes the dialog.
        NavigationHostTest.tap(view, "Download");
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(server.url("retrotunes.apk"), page.getDataString());
        assertFalse(view.texts().contains("Download"));

        // Quiz's Get opens a dialog that, unlike the required update, offers Later beside
        // Download, and Later just closes it.
        NavigationHostTest.tap(view, "Get");
        assertTrue(view.texts().toString(), view.texts().containsAll(List.of(string(new StringResourceProvider4((byte) 11)), later, "Download")));
        NavigationHostTest.tap(view, later);
        assertFalse(view.texts().contains(later));
        // An installed app without a launcher entry can't be opened (its row is scrolled up into view first).
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // A drag at x 100 from y 400 up to y 100 scrolls the list by about 300 pixels,
            // bringing Tool's row on screen before it is tapped.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100, action == MotionEvent.ACTION_DOWN ? 400 : 100, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The second coordinate that find gives for Open must lie within the view's height,
        // showing that the scroll brought it into view.
        assertTrue(NavigationHostTest.find(view.root, "Open", 0, 0)[1] < view.getHeight());
        NavigationHostTest.tap(view, "Open");
        String cannotOpen = string(new ValueProvider((byte) 29));
        assertTrue(view.texts().toString(), view.texts().contains(cannotOpen));
        // Dismissing the message removes it from the screen.
        NavigationHostTest.tap(view, string(new StringResourceProvider3((byte) 9)));
        assertFalse(view.texts().contains(cannotOpen));

        // Back, then again with no address set: the titles kept from the last load show beside the connection error.
        System.clearProperty("retrotunes.apps.url");
        // Going back lands on home, where Credits shows.
        NavigationHostTest.tap(view, string(new ValueProvider((byte) 14)));
        assertTrue(view.texts().contains("Credits"));
        NavigationHostTest.tap(view, "Apps");
        // With no address set, the next visit shows this connection error, while Quiz stays on
        // screen from the earlier load.
        String unreachable = string(new StringResourceSource3((byte) 0));
        idleUntil(() -> view.texts().contains(unreachable));
        assertTrue(view.texts().contains("Quiz"));
    }

    @Test
    public void creditsShowTheirSectionsAndTheVersion() {
        ComposeView view = home();
        NavigationHostTest.tap(view, "Credits");
        List<String> texts = view.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Developer", "Software", "Resources", "Legal", "Licenses",
                string(new StringResourceSource2((byte) 2)), string(new StringResourceProvider4((byte) 27)), "Ver. 1.0")));
        // The order matters too: Developer comes before Software, and Legal before Licenses.
        assertTrue(texts.indexOf("Developer") < texts.indexOf("Software") && texts.indexOf("Legal") < texts.indexOf("Licenses"));
    }
}
