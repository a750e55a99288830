/*
 * A value object with final fields describing a player: status, queue with current index,
 * position, duration, repeat and shuffle settings, play order and an optional error. The index
 * helpers map through playOrder only when shuffle is on and playOrder has the same size as the
 * queue. Otherwise indices pass through unchanged. previousWindowIndex chains currentWindowIndex
 * and toShuffledIndex to find the item before the current one.
 */
package unnamed;

import java.util.List;

public final class PlayerState {

    public final PlaybackStatus status;

    public final boolean playWhenReady;

    public final List queue;

    public final int currentIndex;

    public final long positionMs;

    public final Long durationMs;

    public final RepeatSetting repeatMode;

    public final boolean shuffleEnabled;

    public final List playOrder;

    public final PlaybackErrorInfo error;

    public PlayerState(
            PlaybackStatus status,
            boolean playWhenReady,
            List queue,
            int currentIndex,
            long positionMs,
            Long durationMs,
            RepeatSetting repeatMode,
            boolean shuffleEnabled,
            List playOrder,
            PlaybackErrorInfo error) {
        // queue and playOrder must be non-null. getClass() throws NullPointerException before any
        // field is set.
        queue.getClass();
        playOrder.getClass();
        this.status = status;
        this.playWhenReady = playWhenReady;
        this.queue = queue;
        this.currentIndex = currentIndex;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.repeatMode = repeatMode;
        this.shuffleEnabled = shuffleEnabled;
        this.playOrder = playOrder;
        this.error = error;
    }

    public final QueueItem currentItem() {
        // Looks up the item at currentIndex through getOrNull. The idle constructor sets
        // currentIndex to -1.
        return (QueueItem) CollectionUtils2.getOrNull(this.currentIndex, this.queue);
    }

    public final int currentWindowIndex() {
        // Requiring equal sizes keeps the two lists in step. With a play order of a different
        // size, the raw currentIndex is used.
        if (this.shuffleEnabled && this.playOrder.size() == this.queue.size()) {
            int index = this.currentIndex;
            List list = this.playOrder;

            // Because the List is raw, the int is boxed and searched for as a value, giving -1 if
            // absent. For example, playOrder [2,0,1] with currentIndex 0 gives window 1.
            return list.indexOf(index);
        }
        return this.currentIndex;
    }

    public final Integer previousWindowIndex() {
        Integer present;
        int windowIndex = currentWindowIndex();
        // A window index counts only when there is a current item and the index is non-negative.
        if (currentItem() != null && windowIndex >= 0) {
            present = windowIndex;
        } else {
            present = null;
        }

        if (present != null) {
            int index = present;
            // At window 0, the method wraps to the last queue index only under RepeatSetting.ALL,
            // and otherwise gives null. For example, an unshuffled queue of 3 at index 0 with
            // repeat ALL gives 2.
            if (index > 0) {
                // Maps the previous window back to a queue index. For example, playOrder [2,0,1]
                // at window 1 goes back to window 0, which is queue index 2.
                return toShuffledIndex(index - 1);
            } else if (this.repeatMode == RepeatSetting.ALL) {
                int last = Checks.lastIndex(this.queue);
                return toShuffledIndex(last);
            }
            return null;
        }
        return null;
    }

    public final int toShuffledIndex(int index) {
        if (this.shuffleEnabled && this.playOrder.size() == this.queue.size()) {
            // index must lie within playOrder, because get throws outside its bounds.
            return ((Number) this.playOrder.get(index)).intValue();
        } else {
            return index;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerState)) {
            return false;
        }
        PlayerState that = (PlayerState) other;
        if (this.status != that.status) {
            return false;
        }
        if (this.playWhenReady != that.playWhenReady) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.queue, that.queue)) {
            return false;
        }
        if (this.currentIndex != that.currentIndex) {
            return false;
        }
        if (this.positionMs != that.positionMs) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.durationMs, that.durationMs)) {
            return false;
        }
        if (this.repeatMode != that.repeatMode) {
            return false;
        }
        if (this.shuffleEnabled != that.shuffleEnabled) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.playOrder, that.playOrder)) {
            return false;
        }
        return ObjectUtils.areEqual(this.error, that.error);
    }

    @Override
    public final int hashCode() {
        // Each field is mixed with multiplier 31 in declaration order. Calling hashCode on status
        // and repeatMode requires both to be non-null.
        int result = status.hashCode() * 31;
        result = LocaleSets.mixBoolean(result, 31, playWhenReady);
        result = LocaleSets.mixObject(result, 31, queue);
        result = LocaleSets.mixInt(currentIndex, result, 31);
        result = LocaleSets.mixLong(positionMs, result, 31);
        Long l = durationMs;
        // A null durationMs adds 0.
        result = result + (l == null ? 0 : l.hashCode());
        result = (result * 31 + repeatMode.hashCode()) * 31;
        result = LocaleSets.mixBoolean(result, 31, shuffleEnabled);
        result = LocaleSets.mixObject(result, 31, playOrder);
        PlaybackErrorInfo playerError = error;
        // The error contributes only its message's hash, or 0 when there is no error.
        return result + (playerError != null ? playerError.message.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "PlayerState(status="
                + status
                + ", playWhenReady="
                + playWhenReady
                + ", queue="
                + queue
                + ", currentIndex="
                + currentIndex
                + ", positionMs="
                + positionMs
                + ", durationMs="
                + durationMs
                + ", repeatMode="
                + repeatMode
                + ", shuffleEnabled="
                + shuffleEnabled
                + ", playOrder="
                + playOrder
                + ", error="
                + error
                + ")";
    }

    /**
     * Builds the idle start: queue and play order both set to ez0.p, index -1, position 0, no
     * duration, repeat off and shuffle off. Bit 512 in i leaves error null whatever is passed.
     */
    public PlayerState(PlaybackErrorInfo error, int i) {

        this(
                PlaybackStatus.IDLE,
                false,
                ez0.p,
                -1,
                0L,
                null,
                RepeatSetting.OFF,
                false,
                ez0.p,
                (i & 512) != 0 ? null : error);
    }
}
