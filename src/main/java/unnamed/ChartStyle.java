package unnamed;

/** The player controls' measured styles (SettingsComponents.rememberChartStyle): compact and expanded rows and the height. */
public final class ChartStyle {
    public final ChartRow compact;
    public final ChartRow expanded;
    public final float height;

    public ChartStyle(ChartRow compact, ChartRow expanded, float height) {
        this.compact = compact;
        this.expanded = expanded;
        this.height = height;
    }
}
