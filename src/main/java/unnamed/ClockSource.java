package unnamed;

public final class ClockSource implements Clock {
	public final TimeSource source;
	public Cache cache;
	public final ParcelableMutableState sizeState;
	public final ObjectMap entries;

	public ClockSource(TimeSource timeSource, Cache cache) {
		this.source = timeSource;
		this.cache = cache;
		// The size starts as PackedSize(0L).
		this.sizeState = LogUtils.createMutableState(new PackedSize(0L));
		long[] emptyLongs = EmptyArrays.LONGS;
		this.entries = new ObjectMap();
	}

	@Override
	public final Object getStart() {
		// The range is read from source on every call, so start and end follow its current value.
		return this.source.getRange().getStart();
	}

	@Override
	public final Object getEnd() {
		return this.source.getRange().getEnd();
	}
}
