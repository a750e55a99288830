/*
 * Lays out one pager page as a column spaced 4f apart: the title in the headline style on at most
 * two lines, then, only when a subtitle exists, the subtitle in the body style on one line.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A page of the player's pager (tag 0): the playing track's title, and its game under it. */
public final class HeaderBlock implements Function3<Object, Object, Object, Object> {
    public final PageState text;
    public final byte tag;

    public HeaderBlock(PageState text, byte tag) {
        this.text = text;
        this.tag = tag;
    }

    @Override
    public Object invoke(Object page, Object composer, Object changed) {
        Composer c = (Composer) composer;
        TextStyles styles = (TextStyles) c.consume(TypographyLocal.LOCAL);
        LayoutNode.layout(Session.EMPTY, new LinearPolicy(true, 4f, 0), (inner, flags) -> {
            // A null title is drawn as empty text, so the headline row stays.
            ShareFlowBuilder.text(text.title == null ? "" : text.title, Session.EMPTY, styles.headline, 0L, 2, 0, (Composer) inner, 0, 0);
            ((Composer) inner).startReplaceGroup(text.subtitle != null ? 1 : 0);
            if (text.subtitle != null) {
                ShareFlowBuilder.text(text.subtitle, Session.EMPTY, styles.body, 0L, 1, 0, (Composer) inner, 0, 0);
            }
            ((Composer) inner).endReplaceGroup();
            return Unit.INSTANCE;
        }, c);
        return Unit.INSTANCE;
    }
}
