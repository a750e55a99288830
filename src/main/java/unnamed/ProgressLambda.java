/*
 * Renders the given content in the weighted box of a content row. The scope and the incoming
 * change flags are ignored, and the content is always rendered with flags of 0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The weighted box content of SettingsComponents.contentRow (tag 0): the given content. */
public final class ProgressLambda implements Function3<Object, Object, Object, Object> {
    public final Brush content;
    public final byte tag;

    public ProgressLambda(Brush content, byte tag) {
        this.content = content;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content.render((Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
