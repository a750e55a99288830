package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Stand-in for Play services' binder proxy: calls a remote interface with parcels under its name. */
public abstract class RemoteProxy {
    public final IBinder remote;
    public final String descriptor;

    protected RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends the call and answers its reply (the caller recycles it); the data parcel is recycled. */
    public final Parcel transact(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
