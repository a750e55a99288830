package unnamed;

/** A measurement component that reports its problems to the measurement log. */
public interface ReportingService {
    EventLog monitor();
}
