package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A page of the player's pager (tag 0): the playing track's title. */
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
        TextStyle style = ((TextStyles) c.consume(TypographyLocal.LOCAL)).headline;
        ShareFlowBuilder.text(text.title == null ? "" : text.title, Session.EMPTY, style, 0L, 2, 0, c, 0, 0);
        return Unit.INSTANCE;
    }
}
