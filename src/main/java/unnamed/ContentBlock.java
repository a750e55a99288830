/*
 * Composes a dialog's content when invoked: its body, then a layout of two buttons made with
 * Buttons.button, each label tied to its own click action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog's content (ContentLambda kind 0): its body, then a row of its two buttons, the first label
 * calling onFirst, the second onSecond.
 */
public final class ContentBlock implements ed1 {
    public final ContentFunction body;
    public final String firstLabel;
    public final Function0 onFirst;
    public final String secondLabel;
    public final Function0 onSecond;

    public ContentBlock(ContentFunction body, String firstLabel, Function0 onFirst, String secondLabel, Function0 onSecond) {
        this.body = body;
        this.firstLabel = firstLabel;
        this.onFirst = onFirst;
        this.secondLabel = secondLabel;
        this.onSecond = onSecond;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // The body gets 0 as its changed flags, not the changed argument passed to f.
        body.invoke(composer, 0);
        LayoutNode.layout(Session.EMPTY, new LinearPolicy(false, 8f, 1), (c, flags) -> {
            // The second label comes first, in the secondary style; the first label follows as the
            // primary button.
            Buttons.button(ButtonStyles.SECONDARY, secondLabel, onSecond, null, true, false, null, 0f, false, (Composer) c, 0, 488);
            Buttons.button(ButtonStyles.PRIMARY, firstLabel, onFirst, null, true, false, null, 0f, false, (Composer) c, 0, 488);
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }
}
