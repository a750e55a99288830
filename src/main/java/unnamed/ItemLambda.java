package unnamed;

import kotlin.Unit;

/**
 * A favorites row's leading content: its artwork, drawn as a plain square (11: a track, 12: a game); and a lazy
 * list's function of an item's index (4, 7: its key, 8: its content type), of items through of.
 */
public final class ItemLambda implements ed1, kotlin.jvm.functions.Function1 {
    public final Object item;
    public final byte kind;
    public final kotlin.jvm.functions.Function1 of;
    public final java.util.List items;

    public ItemLambda(kotlin.jvm.functions.Function1 of, java.util.List items, byte kind) {
        this.item = null;
        this.kind = kind;
        this.of = of;
        this.items = items;
    }

    @Override
    public Object invoke(Object index) {
        return of.invoke(items.get(((Number) index).intValue()));
    }

    public ItemLambda(Object item, byte kind) {
        this.item = item;
        this.kind = kind;
        this.of = null;
        this.items = null;
    }

    @Override
    public Object f(Object composer, Object changed) {
        long color = kind == 12 ? 0xFF5B7DB1L << 32 : 0xFF7FA36BL << 32;
        LayoutNode.layout(Spacing.sized(Session.EMPTY, 40f).then(new BackgroundElement(color, 4f)), LayoutNode.BOX, null, (Composer) composer);
        return Unit.INSTANCE;
    }
}
