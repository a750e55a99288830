/*
 * Per-frame callback for a PlaybackTarget, chosen by mode. Mode 0 only records the timestamp.
 * Every other mode turns the time since the last call into a step scaled by the target's rate,
 * advances and prunes the active tracks, and cancels a pending sync. It then advances the pending
 * track, clearing it once its progress reaches 1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TimelineUpdater implements Function1 {
    public final byte mode;
    public final PlaybackTarget target;
    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // The value must be a Long, or the cast throws.
        long timestamp = (Long) value;
        switch(mode){
            case 0:
                this.target.lastTimestamp = timestamp;
                return unit;
            default:
                // Example: last 1000, now 1016 and rate 2.0 give deltaT 16 and a step of
                // roundToLong(8.0); lastTimestamp is updated first so the next call measures from
                // now.
                long deltaT = timestamp - target.lastTimestamp;
                target.lastTimestamp = timestamp;
                long ct = TextLayoutCache.roundToLong((double)deltaT / this.target.rate);
                TrackList tracks = target.activeTracks;

                if (tracks.isNotEmpty()) {
                    Object[] items = tracks.items;
                    int count = tracks.tail;
                    int removeCount = 0;

                    for (int i = 0; i < count; ++i) {
                        TransitionTrack track = (TransitionTrack)items[i];
                        PlaybackTarget.advanceTrack(track, ct);
                        // Each advanced track is marked finished, so the compaction below removes
                        // all of them and tail ends at 0.
                        track.finished = true;
                    }

                    SyncHandle sync = target.pendingSync;
                    if (sync != null) {
                        // A pending sync is cancelled only when there were active tracks.
                        sync.cancel();
                    }

                    // Shift the remaining tracks left over finished ones, then clear the freed tail.
                    int size = tracks.tail;
                    Object[] slots = tracks.items;
                    IndexRange range = IntRangeBuilder.range(0, size);
                    int index = range.first;
                    int last = range.last;
                    if (index <= last) {
                        while (true) {
                            // Each slot moves left by the number of finished tracks seen before
                            // it: [A finished, B, C finished] becomes [B], the two freed slots are
                            // nulled and tail drops from 3 to 1.
                            slots[index - removeCount] = slots[index];
                            if (((TransitionTrack)slots[index]).finished) {
                                ++removeCount;
                            }
                            if (index == last) {
                                break;
                            }
                            ++index;
                        }
                    }

                    // Nulling the freed slots drops the list's references to removed tracks.
                    java.util.Arrays.fill(slots, size - removeCount, size, null);
                    tracks.tail = tracks.tail - removeCount;
                }

                TransitionTrack pending = this.target.pendingTrack;
                if (pending != null) {
                    // The pending track takes the target's current scale before it is advanced.
                    pending.scale = target.scale;
                    PlaybackTarget.advanceTrack(pending, ct);
                    this.target.setSpeed(pending.progress);
                    // Cleared only on exactly 1.0F, and finishFrame still runs for that final
                    // frame.
                    if (pending.progress == 1.0F) {
                        this.target.pendingTrack = null;
                    }

                    this.target.finishFrame();
                }

                return unit;
        }
    }

    public TimelineUpdater(PlaybackTarget timeline, byte mode) {
        this.mode = mode;
        this.target = timeline;
    }
}
