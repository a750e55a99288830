package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** Queue order rules: the UI snapshot's previous item and the player timeline's next/previous follow the shuffle order and wrap only on repeat all. */
public class PlayerStateTest {
    private static PlayerState state(int current, RepeatSetting repeat, boolean shuffle) {
        List queue = Arrays.asList(new QueueItem("a", null), new QueueItem("b", null), new QueueItem("c", null));
        return new PlayerState(PlaybackStatus.READY, true, queue, current, 0L, null, repeat, shuffle, Arrays.asList(2, 0, 1), null);
    }

    @Test
    public void previousFollowsShuffleOrderAndWrapsOnRepeatAll() {
        // Queue item 0 is window 1 of the order [2, 0, 1]; the window before it plays item 2.
        assertEquals(Integer.valueOf(2), state(0, RepeatSetting.OFF, true).previousWindowIndex());
        assertEquals(Integer.valueOf(0), state(1, RepeatSetting.OFF, false).previousWindowIndex());
        // At the first window: nothing before it, unless repeat all wraps to the last window.
        assertNull(state(2, RepeatSetting.ONE, true).previousWindowIndex());
        assertEquals(Integer.valueOf(1), state(2, RepeatSetting.ALL, true).previousWindowIndex());
    }

    @Test
    public void timelineStepsThroughShuffleOrder() {
        PlaylistTimeline timeline = new PlaylistTimeline(new long[] {10, 11, 12}, new java.util.ArrayList(Arrays.asList(
                new MediaItemParser("a"), new MediaItemParser("b"), new MediaItemParser("c"))), new long[] {1, 2, 3}, new int[] {2, 0, 1});
        assertEquals(0, timeline.getNextWindowIndex(2, 0, true));
        assertEquals(-1, timeline.getNextWindowIndex(1, 0, true));
        assertEquals(2, timeline.getNextWindowIndex(1, 2, true));
        assertEquals(1, timeline.getPreviousWindowIndex(2, 2, true));
        assertEquals(2, timeline.getNextWindowIndex(1, 0, false));
        assertEquals(1, timeline.getIndexOfPeriod(11L));
    }
}
