/*
 * Binds an IBinder to the ICastDeviceController interface descriptor through RemoteProxyBase,
 * passing byte 1.
 */
package unnamed;

import android.os.IBinder;

public final class CastDeviceControllerProxy extends RemoteProxyBase {
    public CastDeviceControllerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.cast.internal.ICastDeviceController", (byte) 1);
    }
}
