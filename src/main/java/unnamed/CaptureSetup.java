package unnamed;

import android.view.View;

/** Content capture's set-up of the composition's view (API 30 and up): its content is important for capture. */
public final class CaptureSetup {
    private CaptureSetup() {
    }

    public static void prepare(View view) {
        if (android.os.Build.VERSION.SDK_INT >= 30 && view.getImportantForContentCapture() == View.IMPORTANT_FOR_CONTENT_CAPTURE_AUTO) {
            view.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_YES);
        }
    }
}
