package unnamed;

/** The measurement service whose runtime (z) must be set before telemetry is sent. */
public final class ut5 {
    public Object z;
}
