/*
 * Holds one telemetry event's nine values, each set once in the constructor.
 */
package unnamed;

/** One method-invocation telemetry event. */
public final class rn2 {
    public final int a, b, c;
    public final long d, e;
    public final String f, g;
    public final int h, i;

    /**
     * The one-letter fields a to i follow this parameter order.
     */
    public rn2(int method, int resultStatus, int connectionResult, long errorCode, long elapsedMs,
            String callingModule, String callingEntry, int serviceId, int payloadType) {
        a = method;
        b = resultStatus;
        c = connectionResult;
        d = errorCode;
        e = elapsedMs;
        f = callingModule;
        g = callingEntry;
        h = serviceId;
        i = payloadType;
    }
}
