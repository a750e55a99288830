package unnamed;

/**
 * Small runtime helpers the generated code calls.
 */
public abstract class RuntimeHelpers {
    /**
     * Hands each recompose scope kept first in an anchored group of writer's table (groups moved
     * there with a movable content) to owner, which takes its invalidations from now on.
     */
    public static void processAnchors(PlaceableList writer, java.util.List anchors, ScopeInvalidator owner) {
        SlotTable table = writer.table;
        for (Object item : anchors) {
            SlotAnchor anchor = (SlotAnchor) item;
            if (!table.contains(anchor)) {
                continue;
            }
            int group = table.indexOf(anchor);
            int data = SlotTableUtils.countNodes(table.groups, group);
            int end = group + 1 < table.groupsSize ? table.groups[(group + 1) * 5 + 4] : table.slots.length;
            if (data < end && table.slots[data] instanceof RecomposeScope) {
                RecomposeScope scope = (RecomposeScope) table.slots[data];
                scope.anchor = anchor;
                scope.owner = owner;
            }
        }
    }

    /** Null-safe equality. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Sets a property of the node being composed (see LayoutNode.set). */
    public static void setNodeProperty(ed1 setter, Composer composer, Object value) {
        LayoutNode.set(composer, value, setter);
    }

    /** Hands the node its composite key hash; setNodeProperty(SET_KEY_HASH) already did, so nothing is left to apply. */
    public static void applyKeyHash(Composer composer) {
    }

    /** The context of a coroutine launched in scope with context added (kotlinx's newCoroutineContext). */
    public static kotlin.coroutines.CoroutineContext newContext(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context) {
        return kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope, context);
    }

    /** A failed coroutine result in its raw form. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /** The completion that restores the thread context after an undispatched resume; no continuation here runs undispatched, so none. */
    public static UndispatchedCompletion updateUndispatchedCompletion(ResumableContinuation delegate, kotlin.coroutines.CoroutineContext context, Object oldValue) {
        return null;
    }
}
