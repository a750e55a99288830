package unnamed;

import java.util.Map;

/** Told how an upload ended: the HTTP status (0 when none came), the failure, the reply and its headers. */
public interface UploadCallback {
    void onUploaded(String appId, int status, Throwable failure, byte[] body, Map<String, ?> headers);
}
