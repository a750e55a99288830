package unnamed;

/** Base of the hash functions (see Murmur3HashSeedZero). */
public abstract class FlowUtils {
    protected FlowUtils() {
    }

    /** As the base of an event lambda (EventRouter, EventCallback): its number of arguments. */
    protected FlowUtils(int arity) {
    }

    /** As an event lambda: takes one event; a plain base takes none. */
    public void dispatch(EventData event) {
    }


    /** The outline of the scope's drawing area with corners rounded by radius. */
    public static OutlineShape outlineFor(DrawCacheScope scope, float radius) {
        return new OutlineShape(scope.params.width, scope.params.height, radius);
    }

    /** The set of the user's playlist track ids, as the playlist changes. */
    public static kotlinx.coroutines.flow.Flow asFlow(ErrorHandler playlist) {
        kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super Object>, Object> toSet =
                (names, continuation) -> CollectionUtils2.toSet((Iterable) names);
        return kotlinx.coroutines.flow.FlowKt.map(playlist.getTracks(), toSet);
    }

    /** The restart body of ServiceFactory 16: a composable group that shows nothing. */
    public static void observe(Composer composer, int changed) {
        EventHelper.send(composer, changed);
    }

    /** Runs block for node now (Compose's observeReads; the node is not told of later changes to what it read). */
    public static void observe(ModifierNode node, kotlin.jvm.functions.Function0 block) {
        block.invoke();
    }
}
