package unnamed;

/** The texts the widget art shows when nothing is queued: the app's name and the empty message. */
public final class WidgetLabels {
    public final String title;
    public final String subtitle;

    public WidgetLabels(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
