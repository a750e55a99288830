package unnamed;

import kotlin.Unit;

/** A favorites row's leading content: its artwork, drawn as a plain square (11: a track, 12: a game). */
public final class ItemLambda implements ed1 {
    public final Object item;
    public final byte kind;

    public ItemLambda(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Object f(Object composer, Object changed) {
        long color = kind == 12 ? 0xFF5B7DB1L << 32 : 0xFF7FA36BL << 32;
        LayoutNode.layout(Spacing.sized(Session.EMPTY, 40f).then(new BackgroundElement(color, 4f)), LayoutNode.BOX, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
