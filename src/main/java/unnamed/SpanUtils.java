package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Span helpers of StyledText. */
public final class SpanUtils {
    private SpanUtils() {
    }

    /**
     * The spans of text that overlap start to end (those that the filter, when given, accepts), cut
     * to that range and counted from start; null when text has no spans.
     */
    public static List spansInRange(StyledText text, int start, int end, Function1 filter) {
        if (text.spans == null) {
            return null;
        }
        ArrayList result = new ArrayList();
        for (Object item : text.spans) {
            SpanRange span = (SpanRange) item;
            boolean overlaps = Math.max(start, span.start) < Math.min(end, span.end)
                    || (span.start == span.end && start <= span.start && span.start <= end);
            if (overlaps && (filter == null || Boolean.TRUE.equals(filter.invoke(span.kind)))) {
                result.add(new SpanRange(span.kind, Math.max(start, span.start) - start,
                        Math.min(end, span.end) - start, span.value));
            }
        }
        return result;
    }
}
