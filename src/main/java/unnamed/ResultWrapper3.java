package unnamed;

import android.content.ActivityNotFoundException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the playlist picker: tag 0 creates the export document under its dated name, any other
 * tag opens a document to import. Both report NO_APP when no app can pick.
 */
public final class ResultWrapper3 implements Function0, Action {
    public final ResultLauncher launcher;
    public final PlaylistExporter exporter;
    public final byte tag;

    public ResultWrapper3(ResultLauncher launcher, PlaylistExporter exporter, byte tag) {
        this.launcher = launcher;
        this.exporter = exporter;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        try {
            launcher.launch(tag == 0 ? exporter.fileName() : new String[] {"*/*"});
        } catch (ActivityNotFoundException e) {
            exporter.postEvent(new ExportFailed(ImportFailureReason.NO_APP));
        }
        return Unit.INSTANCE;
    }

    @Override
    public void run() {
        invoke();
    }
}
