// Stand-in for the measurement service's network upload (Firebase's collection server, which can't
// be reached from here): no batch leaves this machine, so each upload ends as one whose server
// could not be reached, and the callback is told so.
package unnamed;

import java.io.IOException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

/** Uploads one batch to its URL and tells the callback. */
public final class UploadTask implements Runnable {
    public final UploadController controller;
    public final String appId;
    public final URL url;
    public final byte[] payload;
    public final Map headers;
    public final UploadCallback callback;

    public UploadTask(UploadController controller, String appId, URL url, byte[] payload, Map headers, UploadCallback callback) {
        this.controller = controller;
        this.appId = appId;
        this.url = url;
        this.payload = payload;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onUploaded(appId, 0, new IOException("The measurement server can't be reached: " + url.getHost()), null, Collections.emptyMap());
    }
}
