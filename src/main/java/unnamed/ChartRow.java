package unnamed;

/** Four measured label styles of one player layout (tag 19: compact or expanded). */
public final class ChartRow {
    public final LabelMeasure title;
    public final LabelMeasure subtitle;
    public final LabelMeasure detail;
    public final LabelMeasure caption;
    public final byte tag;

    public ChartRow(LabelMeasure title, LabelMeasure subtitle, LabelMeasure detail, LabelMeasure caption, byte tag) {
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.caption = caption;
        this.tag = tag;
    }
}
