// Stand-in for Media3's BundleListRetriever (Media3 is not served here): serves a list of bundles
// over a binder, and reads such a list, a batch per transaction.
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

/** Serves and reads bundle lists over binders. */
public final class BinderUtils {
    /** A binder that answers readBundles with bundles, from the count already read on. */
    public static IBinder serveBundles(List<Bundle> bundles) {
        return new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                if (code != FIRST_CALL_TRANSACTION) {
                    return super.onTransact(code, data, reply, flags);
                }
                for (int i = data.readInt(); i < bundles.size(); i++) {
                    reply.writeInt(1);
                    reply.writeBundle(bundles.get(i));
                }
                reply.writeInt(0);
                return true;
            }
        };
    }

    /**
     * Asks binder for the bundles from the count already read on; each reply holds entries marked
     * 1 and ends with 0. A reply with no entries ends the list.
     */
    public static List readBundles(IBinder binder) {
        List<Bundle> bundles = new ArrayList<>();
        while (true) {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInt(bundles.size());
                binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                int before = bundles.size();
                while (reply.dataAvail() > 0 && reply.readInt() == 1) {
                    bundles.add(reply.readBundle(BinderUtils.class.getClassLoader()));
                }
                if (bundles.size() == before) {
                    return bundles;
                }
            } catch (RemoteException e) {
                throw new RuntimeException(e);
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }
}
