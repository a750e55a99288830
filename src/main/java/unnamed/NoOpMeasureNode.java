/*
 * Layout rule whose apply only calls finish on the placeable list; a shared INSTANCE is built with
 * arguments 0, 0 and 3.
 */
package unnamed;

public final class NoOpMeasureNode extends AbstractLayoutRule {
    public static final NoOpMeasureNode INSTANCE = new NoOpMeasureNode(0, 0, 3);

    @Override
    public final void apply(MeasureScope measureScope, Listener listener, PlaceableList placeableList, MeasureTarget measureTarget, LayoutState layoutState) {
       placeableList.finish();
    }

    public NoOpMeasureNode(int first, int second, int third) {
       super(first, second, third);
   }
}
