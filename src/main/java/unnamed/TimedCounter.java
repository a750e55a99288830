/*
 * Starts with the spec's kind, a count of 1, and the same wall-clock milliseconds in startTime and
 * lastTime; duration starts at 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class TimedCounter {
	public final byte kind;
	public final long startTime;
	public long lastTime;
	public long duration;
	public final AtomicInteger count;

	public TimedCounter(CounterSpec spec) {
		this.kind = spec.kind;
		long currentTimeMillis = System.currentTimeMillis();
		this.startTime = currentTimeMillis;
		this.lastTime = this.startTime;
		this.count = new AtomicInteger(1);
	}
}
