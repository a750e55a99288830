/*
 * Forwards launch requests to the ResultLauncher held by a LauncherRef.
 */
package unnamed;

import java.io.Serializable;

public final class LauncherBridge extends CursorUtil {
    public final LauncherRef launcher;

    public LauncherBridge(LauncherRef launcher) {
        this.launcher = launcher;
    }

    public final void launch(Serializable serializable) {
        // delegate is read on every call, so a launcher set after construction is still picked up.
        // While it is null, an illegal state is reported instead.
        ResultLauncher resultLauncher = this.launcher.delegate;
        if (resultLauncher != null) {
            resultLauncher.launch(serializable);
        } else {
            Logger2.illegalState("Launcher has not been initialized");
        }
    }
}
