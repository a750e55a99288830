package unnamed;

/** Layout invalidation helpers. */
public final class a90 {
    private a90() {
    }

    /** Asks the node's layout to run again; the nodes here keep no layout of their own. */
    public static void x(Object node) {
    }

    /** The centre of a size packed as two floats (width in the upper 32 bits): half of each. */
    public static long u(long size) {
        float w = Float.intBitsToFloat((int) (size >> 32)) / 2f;
        float h = Float.intBitsToFloat((int) size) / 2f;
        return (long) Float.floatToRawIntBits(w) << 32 | (Float.floatToRawIntBits(h) & 0xFFFFFFFFL);
    }

    /** Updater.set: sets a property of the node being composed when it is new or value changed. */
    public static void K(SetterKey setter, Composer composer, Object value) {
        LayoutNode.set(composer, value, setter);
    }

    /** Runs the node's pending init; the nodes here have none (their key hash is set through K). */
    public static void H(Composer composer) {
    }

    /**
     * A chooser of items (the composable ComposeRecomposeAction restarts): in a column (modifier, default
     * bit 2), the primary items as a row of toggles, the secondary ones as a second row, and any other of
     * items as a third, each named by options (String.valueOf without it); the item state holds is filled.
     * A tap sets state to its item and runs callback. The plain window keeps one column (layout), and a
     * tap runs at once, so scope launches nothing.
     */
    public static void c(java.util.ArrayList items, Session modifier, kotlin.jvm.functions.Function1 options, java.util.List primaryItems,
            java.util.List secondaryItems, androidx.compose.runtime.MutableState state, LayoutInfo layout,
            kotlinx.coroutines.CoroutineScope scope, kotlin.jvm.functions.Function0 callback, wf1 handle, int changed, int defaults) {
        Composer composer = (Composer) handle;
        composer.startRestartGroup(-1186355734);
        java.util.ArrayList others = new java.util.ArrayList();
        for (Object item : items) {
            if (!primaryItems.contains(item) && !secondaryItems.contains(item)) {
                others.add(item);
            }
        }
        Session outer = (defaults & 2) != 0 || modifier == null ? Session.EMPTY : modifier;
        LayoutNode.layout(outer, new LinearPolicy(true, 8f, 0), (c, flags) -> {
            for (java.util.List group : new java.util.List[] {primaryItems, secondaryItems, others}) {
                if (group.isEmpty()) {
                    continue;
                }
                LayoutNode.layout(Session.EMPTY, new LinearPolicy(false, 8f, 1), (c2, flags2) -> {
                    for (Object item : group) {
                        Composer row = (Composer) c2;
                        row.startMovableGroup(-1186355735, item);
                        String label = options == null ? String.valueOf(item) : String.valueOf(options.invoke(item));
                        Buttons.toggle(label, () -> {
                            state.setValue(item);
                            return callback.invoke();
                        }, null, true, null, ValueComparer.areEqual(state.getValue(), item), row, 0, 4);
                        row.endGroup();
                    }
                    return kotlin.Unit.INSTANCE;
                }, (Composer) c);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
        RecomposeScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new ComposeRecomposeAction(items, modifier, options, primaryItems, secondaryItems, state, layout, scope,
                    callback, changed, defaults);
        }
    }

    /** A list index passed Int.MAX_VALUE (Kotlin's throwIndexOverflow). */
    public static void L() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}
