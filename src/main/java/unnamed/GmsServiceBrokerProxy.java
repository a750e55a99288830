/*
 * A client-side Binder proxy for a remote service broker. getService writes the interface token,
 * the callbacks binder and the request into a Parcel. It then makes one transaction and rethrows
 * any exception the remote side wrote into the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class GmsServiceBrokerProxy implements IInterface {
    public final IBinder remote;

    public GmsServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    public final void getService(ServiceCallbacks callbacks, ServiceRequest request) {
        try {
            Parcel obtain = Parcel.obtain();
            Parcel obtain2 = Parcel.obtain();
            try {
                obtain.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                obtain.writeStrongBinder(callbacks);
                // Per the AIDL typed-parcelable convention, 1 marks that a non-null request
                // follows.
                obtain.writeInt(1);
                ParcelWriter.writeTyped(request, obtain, 0);
                // Flags 0 make the call synchronous, so the reply is filled before readException
                // reads it.
                this.remote.transact(46, obtain, obtain2, 0);
                obtain2.readException();
            } finally {
                obtain2.recycle();
                obtain.recycle();
            }
        } catch (Throwable thrown) {
            // The throw keyword only satisfies the compiler, since sneakyThrow never returns
            // normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
