package unnamed;

/**
 * Something that moves between two states over time, such as an animated transition; getRange is
 * the step it is in now, from its start state to its end state (ClockSource reads it).
 */
public interface TimeSource {
    Range getRange();

    /** One step: the state it leaves and the state it heads for. */
    interface Range {
        Object getStart();

        Object getEnd();
    }
}
