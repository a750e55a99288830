package unnamed;

import java.util.List;

/** The batches of events fetched for upload to a server-side tag container (SgtmUploadTask kind 1). */
public final class BatchResult {
    public final List batches;

    public BatchResult(List batches) {
        this.batches = batches;
    }
}
