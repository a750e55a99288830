package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Starts other apps and pages for the apps screen (the graph's singleton over the application
 * context): an installed app's launch intent, or a web page in whatever app shows it.
 */
public final class AudioFocusHelper {
    public final Context context;

    public AudioFocusHelper(Context context) {
        this.context = context;
    }

    /** The launch intent of an installed app, or null when it is not installed. */
    public Intent intentFor(String packageName) {
        return context.getPackageManager().getLaunchIntentForPackage(packageName);
    }

    /** The installed version code of an app, or -1 when it is not installed. */
    public long installedVersion(String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return -1L;
        }
    }

    /** Opens the page; false when no installed app can show it. */
    public boolean isInstalled(String url) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException | SecurityException e) {
            return false;
        }
    }
}
