package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The plain lazy column: content declares its items in a lazy list scope (z22), and every declared item is composed
 * in order in a column (the screen is small enough to hold them all), each in a group of its key, through the list's
 * item provider (ComposableSlotTable) and the item contents kept per key (CompositionCache).
 */
public final class LazyColumns {
    private LazyColumns() {
    }

    public static void column(Session modifier, Function1 content, Composer composer) {
        z22 scope = new z22();
        ItemScopeHandle itemScope = new ItemScopeHandle();
        content.invoke(scope);
        ComposableSlotTable provider = new ComposableSlotTable(new ItemScopeState(null), scope.items, itemScope,
                new KeyIndexMap(scope.items));
        // The cache lives as long as the column and always asks for this pass's provider.
        composer.startReplaceGroup(1016207150);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerDefaults.EMPTY) {
            ItemProvider[] latest = new ItemProvider[1];
            remembered = new Object[] {new CompositionCache(null, () -> latest[0]), latest};
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        CompositionCache cache = (CompositionCache) ((Object[]) remembered)[0];
        ((ItemProvider[]) ((Object[]) remembered)[1])[0] = provider;
        LayoutNode.layout(modifier == null ? Session.EMPTY : modifier, new LinearPolicy(true, 4f, 0), (c, flags) -> {
            for (int i = 0; i < provider.itemCount(); i++) {
                Object key = provider.keyAt(i);
                ((Composer) c).startMovableGroup(1016207151, key);
                ((ComposableLambda) cache.getOrCreate(key, i, provider.contentTypeAt(i))).invoke(c, 0);
                ((Composer) c).endMovableGroup();
            }
            return Unit.INSTANCE;
        }, composer);
    }
}
