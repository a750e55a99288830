package unnamed;

/** The frame styles that have a sample picture (named frame-sample-NAME). */
public enum SampleFrame {
    PLAIN,
    ROUNDED
}
