package unnamed;

import android.content.ActivityNotFoundException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens a music picker: tag 0 several documents of any type, any other tag a folder. Nothing happens when no app can pick. */
public final class ResultWrapper implements Function0, Action {
    public final ResultLauncher launcher;
    public final byte tag;

    public ResultWrapper(ResultLauncher launcher, byte tag) {
        this.launcher = launcher;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        try {
            launcher.launch(tag == 0 ? new String[] {"*/*"} : null);
        } catch (ActivityNotFoundException ignored) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
