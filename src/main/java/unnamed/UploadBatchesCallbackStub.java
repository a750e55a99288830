/*
 * Binder stub for an upload-batches callback that runs the stored task when the remote side
 * reports that batches were uploaded.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends RemoteStubBase implements IUploadBatchesCallback {
    public final Task task;

    public UploadBatchesCallbackStub(Host host, Task task) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.task = task;
    }

    @Override
    public final void onBatchesUploaded() {
        this.task.run();
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Only transaction code 2 is handled, and it reports true. Any other code returns false,
        // leaving the call unhandled.
        if (code == 2) {
            this.onBatchesUploaded();
            return true;
        } else {
            return false;
        }
    }
}
