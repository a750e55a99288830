package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the system settings of the app (tag 23), where its permissions are granted. */
public final class ActivityAction implements Function0, Action {
    public final ComponentActivity activity;
    public final byte tag;

    public ActivityAction(ComponentActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        try {
            activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
        } catch (ActivityNotFoundException ignored) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
