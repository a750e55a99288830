package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.media3.session.MediaLibraryService;
import com.prirelin.retrotunes.R;
import com.prirelin.retrotunes.widget.NowPlayingWidget;
import java.util.List;
import java.util.concurrent.Future;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the host's part under Robolectric and no more. The application comes from the
 * manifest (RetroTunesApplication builds the graph and launches its startup work); the launcher
 * installs ResourceContextProvider as a device would, brings MainActivity up, places the widget,
 * starts the playback service, connects a media browser to it, and prints what it sees. Run it with {@code mvn -B test -Dtest=AppStart}.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Robolectric.setupContentProvider(ResourceContextProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        System.out.println("object graph: " + (GlobalGraph.current != null ? "started" : "not started"));
        ShadowLooper.idleMainLooper();

        Class<?> activityClass = load("com.prirelin.retrotunes.MainActivity");
        if (activityClass != null) {
            Activity activity = (Activity) Robolectric.buildActivity(activityClass.asSubclass(Activity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            System.out.println("screen texts:");
            printTexts(activity.getWindow().getDecorView(), "  ");
        }
        // A launcher places the now-playing widget and asks its provider to draw it.
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        shadowOf(widgets).bindAppWidgetId(1, new ComponentName(app, NowPlayingWidget.class));
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setClass(app, NowPlayingWidget.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {1}));
        Class<?> serviceClass = load("com.prirelin.retrotunes.playback.RetroTunesPlaybackService");
        if (serviceClass != null) {
            Service service = Robolectric.buildService(serviceClass.asSubclass(Service.class)).create().startCommand(0, 1).get();
            ShadowLooper.idleMainLooper();
            System.out.println("playback service: " + service.getClass().getSimpleName() + " started");
            // A media browser (a car's) binds to the service as the system binds it, and lists the library's root.
            Intent bind = new Intent(MediaLibraryService.SERVICE_INTERFACE).setComponent(new ComponentName(app, serviceClass));
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), service.onBind(bind));
            LibraryBrowser browser = new LibraryBrowser(app, bind.getComponent());
            ShadowLooper.idleMainLooper();
            Future<SessionResponse> root = browser.getChildren("root", 0, 20);
            while (!root.isDone()) {
                idle();
            }
            System.out.println("media browser, root:");
            for (Object item : (List<?>) root.get().value) {
                System.out.println("  " + ((BrowseItem) item).title);
            }
        }
        for (int i = 0; i < 40 && shadowOf(widgets).getViewFor(1) == null; i++) {
            idle();
        }
        View widget = shadowOf(widgets).getViewFor(1);
        System.out.println("widget: " + (widget == null ? "not drawn" : widget.findViewById(R.id.widget_art).getContentDescription()));
    }

    private static void idle() throws InterruptedException {
        Thread.sleep(25);
        ShadowLooper.idleMainLooper();
    }

    /** The class if it is in this build, else null (its part of the start is left out). */
    private static Class<?> load(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            System.out.println(name + ": not in this build");
            return null;
        }
    }

    private static void printTexts(View view, String indent) {
        if (view instanceof ComposeView) {
            for (String text : ((ComposeView) view).texts()) {
                System.out.println(indent + text);
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println(indent + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
