package unnamed;

/** The two widget layouts: a one-row strip for short widgets, the full card from 100dp tall. */
public enum WidgetLayout {
    STRIP, FULL
}
