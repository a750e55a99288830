package unnamed;

/**
 * A timeline: the player's windows (queue items) and their periods, with the play order rules
 * (repeat modes 0 off, 1 one, 2 all; shuffle reorders). PlaylistTimeline is the one kind.
 */
public abstract class ConfigHolder {
    public abstract int getWindowCount();

    public abstract Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs);

    public abstract int getPeriodCount();

    public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);

    public abstract int getIndexOfPeriod(Object uid);

    public abstract Object getUidOfPeriod(int periodIndex);

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public int getFirstWindowIndex(boolean shuffle) {
        return isEmpty() ? -1 : 0;
    }

    public int getLastWindowIndex(boolean shuffle) {
        return isEmpty() ? -1 : getWindowCount() - 1;
    }

    /** -1 after the last window unless repeat all wraps; repeat one stays. */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffle) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getLastWindowIndex(shuffle)) {
            return repeatMode == 2 ? getFirstWindowIndex(shuffle) : -1;
        }
        return windowIndex + 1;
    }

    /** -1 before the first window unless repeat all wraps; repeat one stays. */
    public int getPreviousWindowIndex(int windowIndex, int repeatMode, boolean shuffle) {
        if (repeatMode == 1) {
            return windowIndex;
        }
        if (windowIndex == getFirstWindowIndex(shuffle)) {
            return repeatMode == 2 ? getLastWindowIndex(shuffle) : -1;
        }
        return windowIndex - 1;
    }
}
