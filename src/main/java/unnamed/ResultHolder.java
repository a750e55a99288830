/*
 * Mutable record of a handler, a done flag, a value and a timestamp, with no logic.
 */
package unnamed;

public final class ResultHolder {
    public ResultHandler handler;
    public boolean done;
    public Object value;
    public long timestamp;
}
