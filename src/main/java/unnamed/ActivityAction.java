package unnamed;

import com.prirelin.retrotunes.MainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * MainActivity's "section shown" callback (tag 23): the navigation host has shown the section a launch
 * shortcut asked for, so the request is cleared and the same shortcut works again next time.
 */
public final class ActivityAction implements Function0, Action {
    public final ComponentActivity activity;
    public final byte tag;

    public ActivityAction(ComponentActivity activity, byte tag) {
        this.activity = activity;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        ((MainActivity) activity).mediaSource.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
