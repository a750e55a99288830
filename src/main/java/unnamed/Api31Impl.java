package unnamed;

import android.view.textclassifier.TextSelection;

/** Calls of API level 31 that a text selection request makes. */
public final class Api31Impl {
    private Api31Impl() {
    }

    /** Asks for the selection's classification with it, so no second request is needed. */
    public static void configure(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }
}
