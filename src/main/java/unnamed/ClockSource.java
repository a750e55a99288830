/*
 * Exposes a range whose start and end are read from source.getRange() on each call, so they follow
 * the source's current range. It also carries a replaceable cache, an observable size state and an
 * entries map that starts empty.
 */
package unnamed;

public final class ClockSource implements TimeSource.Range {
	public final TimeSource source;
	public Cache cache;
	public final ParcelableMutableState sizeState;
	public final ObjectMap entries;

	public ClockSource(TimeSource timeSource, Cache cache) {
		this.source = timeSource;
		this.cache = cache;
		// The size starts as PackedIntPair(0L).
		this.sizeState = LogUtils.createMutableState(new PackedIntPair(0L));
		long[] emptyLongs = EmptyArrays.LONGS;
		this.entries = new ObjectMap();
	}

	@Override
	public final Object getStart() {
		return this.source.getRange().getStart();
	}

	@Override
	public final Object getEnd() {
		return this.source.getRange().getEnd();
	}
}
