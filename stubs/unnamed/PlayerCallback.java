// Stand-in for Media3's IMediaSession binder interface (Media3 is not served here): the session as
// a controller calls it.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/** The session's side of the controller binder. */
public interface PlayerCallback {
    /** Asks the session to move to the item at index and positionMs, for the controller caller. */
    void onPlayback(Object caller, int sequenceNumber, int index, long positionMs) throws RemoteException;

    /** Asks the session to play item (a MediaItemParser bundle) alone, from its start when resetPosition. */
    void notifyChanged(Object caller, int sequenceNumber, Bundle item, boolean resetPosition);

    /** Asks the session to play item (a MediaItemParser bundle) alone, keeping the position. */
    void notifyOther(Object caller, int sequenceNumber, Bundle item);
}
