package unnamed;

/** A text style's measured height in dp (width) and what each further line adds (lineStep). */
public final class LabelMeasure {
    public final TextStyle style;
    public final float width;
    public final float lineStep;

    public LabelMeasure(TextStyle style, float width, float lineStep) {
        this.style = style;
        this.width = width;
        this.lineStep = lineStep;
    }
}
