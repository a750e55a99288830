// Stand-in for Media3's controller-side RemoteSessionTask (Media3 is not served here): one call a
// controller makes on the session's binder, under a sequence number.
package unnamed;

import android.os.RemoteException;

/** A call made on the session once it is reached through callback. */
public interface ResultCallback2 {
    void onResult(PlayerCallback callback, int sequenceNumber) throws RemoteException;
}
