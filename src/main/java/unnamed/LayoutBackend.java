package unnamed;

import android.app.Activity;
import kotlin.jvm.functions.Function1;

/** Where an activity's window layout comes from: tells a listener of each layout. */
public interface LayoutBackend {
    void addListener(Activity activity, Function1 listener);

    void removeListener(Function1 listener);
}
