/*
 * Layout rule whose apply runs a TaggedFunction built from conf over the data of the sizes list's
 * current group, then finishes that list; DEFAULT has no int or object slots.
 */
package unnamed;

public final class FallbackStage extends AbstractLayoutRule {
    public static final FallbackStage DEFAULT = new FallbackStage(0, 0, 3);
    @Override
    public final void apply(MeasureScope scope, Listener listener, PlaceableList sizes, MeasureTarget conf, LayoutState state) {
        sizes.forEachData(sizes.currentGroup, new TaggedFunction(conf, (byte)7));
        sizes.finish();
    }
    public FallbackStage(int intCount, int objectCount, int kind) {
        super(intCount, objectCount, kind);
    }
}
