package unnamed;

/** Shows a sample picture: a box in its colour, tagged for lookup. */
public final class SampleImage {
    private SampleImage() {
    }

    public static void draw(SamplePainter painter, Session modifier, Composer composer, int changed) {
        LayoutNode.layout(modifier, LayoutNode.BOX, null, composer);
    }
}
