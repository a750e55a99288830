package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The plain lazy column: content declares its items in a lazy list scope (z22), and every declared item is composed
 * in order in a column, each in a group of its own (the screen is small enough to hold them all).
 */
public final class LazyColumns {
    private LazyColumns() {
    }

    public static void column(Session modifier, Function1 content, Composer composer) {
        z22 scope = new z22();
        ItemScopeHandle itemScope = new ItemScopeHandle();
        content.invoke(scope);
        LayoutNode.layout(modifier == null ? Session.EMPTY : modifier, new LinearPolicy(true, 4f, 0), (c, flags) -> {
            for (Interval run : scope.items.intervalList.runs) {
                for (int i = 0; i < run.size; i++) {
                    Object key = run.content.key != null ? run.content.key.invoke(i) : scope.items.defaultKeyAt(run.startIndex + i);
                    ((Composer) c).startReplaceGroup(key.hashCode());
                    run.content.item.invoke(itemScope, i, c, 0);
                    ((Composer) c).endReplaceGroup();
                }
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
