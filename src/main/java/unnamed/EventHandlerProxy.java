/*
 * Client-side binder proxy for an event handler, which writes call arguments into Parcels and
 * sends them through RemoteProxyBase's transact helpers.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class EventHandlerProxy extends RemoteProxyBase implements IEventHandler {

    @Override
    public final int getResultCode() {
        // Transaction code 2 is a two-way call, and its reply carries a single int, which is read
        // and then recycled.
        Parcel reply = transactAndReadParcel(obtainParcel(), 2);
        int result = reply.readInt();
        reply.recycle();
        return result;
    }

    public EventHandlerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy", (byte) 3);
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestamp) {
        Parcel data = obtainParcel();
        data.writeString(origin);
        data.writeString(name);
        ParcelHelper.writeBundle(data, params);
        data.writeLong(timestamp);
        // A one-way call with code 1, so nothing is read back. The receiver must read origin,
        // name, bundle and timestamp in this same order.
        transactOneway(data, 1);
    }
}
