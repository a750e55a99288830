/*
 * Runs one of two jobs, chosen by the constructor that built it. Kind 0 applies a tracked state to
 * a StateTracker at the given time and clears its pending slot. It then posts a new ClientTask
 * through the host's service client, after that client's thread and readiness checks. Kind 1 logs
 * the elapsed time of the sgtm batch fetch and then one count: a failed fetch when the result is
 * null, or the batch total when the list is non-empty.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class SgtmUploadTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final long timestampMs;
    public final Object second;

    public SgtmUploadTask(StateTracker tracker, TrackedState state, long time) {
        this.kind = (byte) 0;
        this.first = state;
        this.timestampMs = time;
        // A null tracker fails here at construction rather than later in run().
        Objects.requireNonNull(tracker);
        this.second = tracker;
    }

    public SgtmUploadTask(UploadScheduler scheduler, long time, BatchResult result) {
        this.kind = (byte) 1;
        this.first = scheduler;
        this.timestampMs = time;
        this.second = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        Object second = this.second;
        long time = this.timestampMs;
        Object first = this.first;
        switch (b) {
            case 0:
                StateTracker tracker = (StateTracker) second;
                tracker.apply((TrackedState) first, false, time);
                // Pending is cleared only after the state has been applied, and before the client
                // task is posted.
                tracker.pending = null;
                ServiceClient client = ((ServiceHost) tracker.host).client();
                client.checkThread();
                client.checkReady();
                client.post(new ClientTask(client, null));
                return;
            default:
                UploadScheduler scheduler = (UploadScheduler) first;
                scheduler.logElapsed(time, "fetch_sgtm_batches");
                String str = "bundles_count_scheduled_for_upload";
                BatchResult result = (BatchResult) second;
                if (result == null) {
                    scheduler.logCounts(str, Collections.singletonMap("sgtm_client_failed_fetch", 1));
                    return;
                } else {
                    List list = result.batches;
                    // An empty batch list records no count beyond the elapsed-time entry.
                    if (!list.isEmpty()) {
                        scheduler.logCounts(str, Collections.singletonMap("sgtm_client_fetched_batches", list.size()));
                        return;
                    }
                    return;
                }
        }
    }
}
