package unnamed;

/** The measurement service that asked for a batch upload (see UploadBatchesCallbackStub). */
public interface Host {
}
