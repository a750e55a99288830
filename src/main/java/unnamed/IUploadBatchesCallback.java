package unnamed;

import android.os.IInterface;

/** Play services' callback once the measurement batches are uploaded. */
public interface IUploadBatchesCallback extends IInterface {
    void onBatchesUploaded();
}
