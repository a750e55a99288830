package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.content.ActivityNotFoundException;

/**
 * Kind 0 launches with the callback's file name; any other kind opens a picker for every MIME
 * type. Both report NO_APP when no activity can handle the launch.
 */
public final class PickerLauncher implements Function0 {
    public final byte kind;
    public final LauncherBridge launcher;
    public final PlaylistExporter callback;

    public PickerLauncher(LauncherBridge launcher, PlaylistExporter callback, byte kind) {
        this.kind = kind;
        this.launcher = launcher;
        this.callback = callback;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                Unit unit = Unit.INSTANCE;
                try {
                    this.launcher.launch(this.callback.fileName());
                } catch (ActivityNotFoundException e) {
                    this.callback.getClass();
                    this.callback.postEvent(new ExportFailed(ImportFailureReason.NO_APP));
                }
                return unit;
            }
            default: {
                Unit unit = Unit.INSTANCE;
                try {
                    this.launcher.launch(new String[]{"*/*"});
                } catch (ActivityNotFoundException e) {
                    this.callback.getClass();
                    this.callback.postEvent(new ExportFailed(ImportFailureReason.NO_APP));
                }
                return unit;
            }
        }
    }
}
