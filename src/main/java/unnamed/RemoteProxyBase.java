/*
 * Client calls start with obtainParcel and end in a transact method, which recycles the request.
 * Failures become IllegalStateException naming descriptor and code; the two-way reply goes to the
 * caller.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Client side of a binder interface: requests carry the interface token and a transaction code. */
public abstract class RemoteProxyBase implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public RemoteProxyBase(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        // The token lets the receiving stub check that the request is for this interface.
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /** Sends data and returns the reply, past its exception header; the caller recycles it. */
    public final Parcel transactAndReadParcel(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // Throws if the remote side wrote an exception, which the catch wraps; otherwise the
            // reply is at its payload.
            reply.readException();
            return reply;
        } catch (RemoteException | RuntimeException e) {
            reply.recycle();
            throw new IllegalStateException(descriptor + " transaction " + code + " failed", e);
        } finally {
            // Recycled in every path, so callers must not reuse data afterwards.
            data.recycle();
        }
    }

    public final void transactOneway(Parcel data, int code) {
        try {
            // FLAG_ONEWAY with no reply parcel: the call does not wait for the remote side.
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } catch (RemoteException e) {
            throw new IllegalStateException(descriptor + " transaction " + code + " failed", e);
        } finally {
            data.recycle();
        }
    }
}
