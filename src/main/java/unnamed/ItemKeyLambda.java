package unnamed;

import kotlin.jvm.functions.Function1;

/** Key functions of list items, chosen by tag. 14: an item is its own key. */
public final class ItemKeyLambda implements Function1 {
    public final byte tag;

    public ItemKeyLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object item) {
        return item;
    }
}
