package unnamed;

import android.os.RemoteException;

/** A call queued for a controller until its connection completes. */
public interface ll2 {
    void a(sj2 controller) throws RemoteException;
}
