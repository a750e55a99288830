package unnamed;

import android.content.ActivityNotFoundException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Opens the favorites backup picker: tag 1 creates the backup document under its dated name, tag 0 opens one to restore. */
public final class ResultWrapper2 implements Function0, Action {
    public final ResultLauncher launcher;
    public final ExporterContract backups;
    public final byte tag;

    public ResultWrapper2(ResultLauncher launcher, ExporterContract backups, byte tag) {
        this.launcher = launcher;
        this.backups = backups;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        try {
            launcher.launch(tag == 1 ? backups.buildFileName() : new String[] {"text/xml", "application/xml"});
        } catch (ActivityNotFoundException ignored) {
        }
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
