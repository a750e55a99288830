package unnamed;

/** Trace sections (android.os.Trace's) and the empty stack trace that cheap exceptions carry. */
public final class Trace {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    private Trace() {
    }

    public static void beginSection(String sectionName) {
        android.os.Trace.beginSection(sectionName);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }
}
