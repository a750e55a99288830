package unnamed;

/** Base of the hash functions (see Murmur3HashSeedZero). */
public abstract class FlowUtils {

    /** The outline of the scope's drawing area with corners rounded by radius. */
    public static OutlineShape outlineFor(DrawCacheScope scope, float radius) {
        return new OutlineShape(scope.params.width, scope.params.height, radius);
    }
}
