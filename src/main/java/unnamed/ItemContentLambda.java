package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Tag 0: composes item index of a ComposableSlotTable through its run's item function (composer, changed). The
 * four-argument forms are lazy list item content (item scope, index, composer, changed) over a list of items: a row
 * of the item's text that hands the item to onClick when tapped. Tag 1, of (items, onClick, two more callbacks);
 * tag 2, the library's game rows, of (games, FilterResult, ItemHandler, onSelect).
 */
public final class ItemContentLambda implements ed1, Function2, kotlin.jvm.functions.Function4 {
    public final Object first;
    public final int index;
    public final byte tag;
    public final java.util.List items;
    public final kotlin.jvm.functions.Function1 onClick;

    public ItemContentLambda(java.util.List items, kotlin.jvm.functions.Function1 onClick, kotlin.jvm.functions.Function1 decision,
            kotlin.jvm.functions.Function1 movement) {
        this(items, null, onClick, (byte) 1);
    }

    public ItemContentLambda(java.util.List games, FilterResult state, ItemHandler errorHandler, kotlin.jvm.functions.Function1 onSelect) {
        this(games, state, onSelect, (byte) 2);
    }

    private ItemContentLambda(java.util.List items, Object first, kotlin.jvm.functions.Function1 onClick, byte tag) {
        this.first = first;
        this.index = -1;
        this.tag = tag;
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Object item = items.get(((Number) index).intValue());
        String label = String.valueOf(item instanceof Entry ? ((Entry) item).content : item);
        Session row = onClick == null ? Session.EMPTY : Session.EMPTY.then(new ClickableElement(true, () -> onClick.invoke(item)));
        LayoutNode.layout(row, LayoutNode.BOX, (c, flags) -> {
            LayoutNode.text(label, TextStyle.DEFAULT, Session.EMPTY, (Composer) c);
            return Unit.INSTANCE;
        }, (Composer) composer);
        return Unit.INSTANCE;
    }

    public ItemContentLambda(Object first, int index, byte tag) {
        this.first = first;
        this.index = index;
        this.tag = tag;
        this.items = null;
        this.onClick = null;
    }

    @Override
    public Object f(Object composer, Object changed) {
        ComposableSlotTable provider = (ComposableSlotTable) first;
        Interval run = provider.key.intervalList.get(index);
        run.content.item.invoke(provider.slots, index - run.startIndex, composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return f(composer, changed);
    }
}
