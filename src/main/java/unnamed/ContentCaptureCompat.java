package unnamed;

import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

/** The content capture session of a view (API 29 and up), null where none runs. */
public final class ContentCaptureCompat {
    private ContentCaptureCompat() {
    }

    public static ContentCaptureSession getSession(View view) {
        return android.os.Build.VERSION.SDK_INT >= 29 ? view.getContentCaptureSession() : null;
    }
}
