package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Opens a link (tag 13) from the screens in the app that views it; nothing happens when none can. */
public final class ActivityCallback implements Function1 {
    public final ComponentActivity activity;
    public final byte tag;

    public ActivityCallback(ComponentActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object link) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(link))));
        } catch (ActivityNotFoundException ignored) {
        }
        return Unit.INSTANCE;
    }
}
