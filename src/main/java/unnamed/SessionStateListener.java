/*
 * Holds one remote Status2 snapshot. onStateChanged folds it into a connected PlaybackState2, and
 * dispatchState forwards it to a RemoteListener. When the snapshot differs from the stored remote
 * status, it is stored and combined with the base status. The resolved and display lists are
 * rebuilt and an event is queued only if that combined status changes. Host callbacks are then
 * guarded by a check against the host handler's looper.
 */
package unnamed;

import android.os.Looper;
import android.os.RemoteException;

import java.util.Objects;

public final class SessionStateListener implements PlaybackStateObserver, StateDispatcher {
    public final Status2 state;

    public SessionStateListener(Status2 status) {
        this.state = status;
    }

    @Override
    public final void onStateChanged(PlaybackState2 playback) {
        boolean listChanged;
        boolean displayListChanged;
        ListenerHost host = playback.host;
        if (playback.isConnected()) {
            Status2 current = playback.remoteStatus;
            Status2 incoming = this.state;
            // Objects.equals accepts a null stored status without throwing, so the first snapshot
            // still goes through the compare.
            if (!Objects.equals(current, incoming)) {
                playback.remoteStatus = incoming;
                Status2 previousCombined = playback.combinedStatus;
                Status2 combined = playback.combine(playback.baseStatus, incoming);
                playback.combinedStatus = combined;
                if (!combined.equals(previousCombined)) {
                    MediaItemList previousList = playback.resolvedList;
                    MediaItemList previousDisplayList = playback.displayList;
                    // The resolved list has to be built first because the display list is derived
                    // from it; each list is then compared with its previous value.
                    MediaItemList resolved = PlaybackState2.resolveList(playback.sourceItems, playback.sessionConfig, playback.playerConfig, combined, playback.layoutConfig);
                    playback.resolvedList = resolved;
                    MediaItemList display = PlaybackState2.buildDisplayList(resolved, playback.sessionConfig, playback.layoutConfig, playback.playerConfig, playback.combinedStatus, playback.currentConfig());
                    playback.displayList = display;
                    boolean equals = !playback.resolvedList.equals(previousList);
                    displayListChanged = !playback.displayList.equals(previousDisplayList);
                    ControllerEvent event = new ControllerEvent(playback, (byte) 1);
                    Listeners listeners = playback.listeners;
                    // Code 13 is queued whenever the combined status changes, whether or not
                    // either list changed.
                    listeners.queueEvent(13, event);
                    listChanged = equals;
                } else {
                    listChanged = false;
                    displayListChanged = false;
                }
                // Both branches pass SetFactory.checkState the result of comparing the current
                // thread's looper with the host handler's looper before touching host.callback.
                if (displayListChanged) {
                    host.getClass();
                    SetFactory.checkState(Looper.myLooper() == host.handler.getLooper());
                    host.callback.getClass();
                }
                if (listChanged) {
                    host.getClass();
                    SetFactory.checkState(Looper.myLooper() == host.handler.getLooper());
                    host.callback.onListChanged();
                }
            }
        }
    }

    @Override
    public final void dispatchState(RemoteListener remoteListener, int seq) throws RemoteException {
        // Sends the same stored snapshot, tagged with the caller's sequence number.
        remoteListener.sendStatus(seq, this.state);
    }
}
