/*
 * Forwards each content change it is notified of as a Unit emission into the ChannelBuffer, and
 * ignores both the self-change flag and the changed Uri.
 */
package unnamed;

import kotlin.Unit;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsContentObserver extends ContentObserver {
    public final ChannelBuffer viewModel;

    public SettingsContentObserver(ChannelBuffer viewModel, Handler handler) {
        super(handler);
        this.viewModel = viewModel;
    }

    @Override // android.database.ContentObserver
    public final void onChange(boolean z, Uri uri) {
        this.viewModel.emit(Unit.INSTANCE);
    }
}
