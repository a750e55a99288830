package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start: does the host's part under Robolectric and no more. The application comes from the
 * manifest (RetroTunesApplication builds the graph and launches its startup work); the launcher
 * installs ResourceContextProvider as a device would, brings MainActivity up, starts the playback
 * service, and prints what it sees. Run it with {@code mvn -B test -Dtest=AppStart}.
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
        Class<?> serviceClass = load("com.prirelin.retrotunes.playback.RetroTunesPlaybackService");
        if (serviceClass != null) {
            Service service = Robolectric.buildService(serviceClass.asSubclass(Service.class)).create().startCommand(0, 1).get();
            ShadowLooper.idleMainLooper();
            System.out.println("playback service: " + service.getClass().getSimpleName() + " started");
        }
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
