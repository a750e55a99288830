/*
 * Reports network connectivity and queues upload requests on the runtime's scheduler. upload
 * checks thread and initialization first, then turns the request URL into a URL, serializes the
 * payload and substitutes an empty map for null headers. It then posts an UploadTask that carries
 * these together with appId and the callback. If the URL cannot be parsed, nothing is posted and
 * the failure is logged with the app id and address.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class UploadController extends ServiceComponent {
    public final byte variant;

    public UploadController(MeasurementRuntime host, byte variant) {
        super(host);
        this.variant = variant;
    }

    @Override
    public final void onSetup() {
    }

    private final void clearPending() {}

    private final void releaseResources() {}

    public final boolean isNetworkAvailable() {
        checkInitialized();
        // "connectivity" is the standard Android connectivity service name; getSystemService can
        // return null, which the next check handles.
        ConnectivityManager connectivityManager = (ConnectivityManager) ((MeasurementRuntime) this.runtime).context.getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = null;
        if (connectivityManager != null) {
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            }
            catch (SecurityException ex) {
                // Without permission the network is treated as unavailable.
            }
        }
        // Available only when an active network exists and reports itself connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    public final void upload(final String appId, UploadRequest request, UploadPayload payload, final UploadCallback callback) {
        final String address = request.url;
        final MeasurementRuntime measurement = (MeasurementRuntime)this.runtime;
        // Both checks run before any parsing or serialization.
        checkThread();
        checkInitialized();

        try {
            // URI parsing rejects bad syntax, and toURL throws IllegalArgumentException for a
            // relative address and MalformedURLException for an unsupported scheme.
            final URL url = new URI(address).toURL();
            service.prepare();
            final byte[] bytes = payload.toByteArray();
            Map map;
            if (request.headers == null) {
               // Null headers become the shared immutable empty map, so the task always receives a
               // map.
               map = Collections.EMPTY_MAP;
            }
            else {
               map = request.headers;
            }
            final TaskScheduler scheduler = measurement.scheduler;
            MeasurementRuntime.checkComponent(scheduler);
            // The upload runs later on the scheduler; the callback goes to the task and is not
            // called here.
            scheduler.post(new UploadTask(this, appId, url, bytes, map, callback));
            return;

        }
        catch (URISyntaxException | IllegalArgumentException | MalformedURLException ex) {
            final EventLog logger = measurement.log;
            MeasurementRuntime.checkComponent(logger);
            // The app id passes through EventLog.formatId, while the address is logged as given.
            logger.errors.log("Failed to parse URL. Not uploading MeasurementBatch. appId", EventLog.formatId(appId), address);
            return;
        }
    }
}
