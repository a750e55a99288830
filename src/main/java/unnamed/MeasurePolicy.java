package unnamed;

import java.util.List;

/** How a layout node measures and places its children. */
public interface MeasurePolicy {
    MeasureOutcome measure(MeasureContext context, List<MeasurableChild> children, long constraints);
}
