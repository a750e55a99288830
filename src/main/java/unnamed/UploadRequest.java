package unnamed;

import java.util.Map;

/** Where a measurement batch goes: its address and the headers sent with it (null for none). */
public final class UploadRequest {
    public final String url;
    public final Map<String, String> headers;

    public UploadRequest(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }
}
