// Stand-in for Media3's session-side ControllerCb task (Media3 is not served here): one call the
// session makes on a connected controller's binder, under a sequence number.
package unnamed;

import android.os.RemoteException;

/** A call sent to a remote controller. */
public interface StateDispatcher {
    void dispatchState(RemoteListener remoteListener, int seq) throws RemoteException;
}
