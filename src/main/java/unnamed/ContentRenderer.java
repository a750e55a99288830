package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Composes the content that a ContentState currently holds (DispatchLambda's render bodies). */
public final class ContentRenderer {
    private ContentRenderer() {
    }

    public static void render(ContentScope scope, ContentState state, Function0 resourceProvider, Event event, int changed) {
        Object content = state.getValue();
        if (content instanceof Function2) {
            ((Function2) content).invoke(event, 0);
        }
    }
}
