package unnamed;

/** The picture of a frame sample: a solid placeholder in its colour. */
public final class SamplePainter {
    public final int color;

    public SamplePainter(int color) {
        this.color = color;
    }
}
