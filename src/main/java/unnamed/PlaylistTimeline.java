/*
 * A playback timeline that works in one of two layouts, chosen by the constructor and recorded in
 * the mode field. Mode 0 keeps parallel arrays of long uids, media items and durations, with
 * exactly one period per window. Mode 1 keeps lists of Window and Period objects plus a map from
 * period uid to index. The three Serializable fields change type with the mode, so each accessor
 * switches on mode before casting them. Both layouts keep shuffleOrder and its inverse for
 * navigation. In the navigation methods, the boolean parameter named mode selects shuffled order
 * and is separate from the field.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class PlaylistTimeline extends ConfigHolder {

  /**
   * shuffleOrder[k] is the window played k-th when shuffling, so it must be a permutation of 0 to
   * n-1.
   */
  public final int[] shuffleOrder;

  // Maps each window index to its position in the shuffle order.
  public final int[] inverseShuffleOrder;
  public final Serializable items;
  public final Serializable windowsOrUids;
  public final Serializable periodsOrDurations;
  /**
   * Only 0 and 1 are ever assigned; any value other than 0 goes to the default (list-based)
   * branches.
   */
  public final byte mode;

  /**
   * Creates a timeline from window uids, media items and durations.
   *
   * @param uids The uid of each window.
   * @param mediaItems The media item of each window.
   * @param durations The duration of each window.
   * @param shuffleOrder The permutation for the shuffle order.
   */
  public PlaylistTimeline(
      long[] uids,
      ArrayList mediaItems,
      long[] durations, int[] shuffleOrder) {
    mode = 0;
    windowsOrUids = uids;
    items = mediaItems;
    periodsOrDurations = durations;
    this.shuffleOrder = shuffleOrder;
    // Each of the three parallel arrays must have one entry per media item; a mismatch ends
    // construction with an exception.
    if (uids.length != mediaItems.size() || durations.length != mediaItems.size() ||  shuffleOrder.length != mediaItems.size()) {
      Logger2.fail(
          "Every item needs a uid, a duration and a place in the shuffle order");
      throw null;
    }
    // Inverts the permutation. For example, shuffleOrder {2,0,1} gives inverseShuffleOrder
    // {1,2,0}, because window 2 plays first. A value outside 0 to n-1 throws
    // ArrayIndexOutOfBoundsException.
    inverseShuffleOrder = new int[shuffleOrder.length];
    int windowIndex = 0;
    for (int shuffleOrderIndex : shuffleOrder) {
      inverseShuffleOrder[shuffleOrderIndex] = windowIndex++;
    }
  }

  /**
   * Creates a playlist timeline from a list of immutable collections of window and period info.
   *
   * @param windows The immutable collection of window info.
   * @param periods The immutable collection of period info.
   * @param shuffleOrder The permutation for the shuffle order.
   */
  public PlaylistTimeline(
          MediaItemList windows,
          MediaItemList periods,
          int[] shuffleOrder) {
    mode = 1;
    int windowCount = windows.size;
    int windowCount2 = windows.size;
    // Only the window count is checked against the shuffle order; the period count is not.
    ArgumentChecks.checkArgument(windowCount == shuffleOrder.length);
    this.shuffleOrder = shuffleOrder;
    inverseShuffleOrder = new int[shuffleOrder.length];
    for (int i = 0; i < shuffleOrder.length; i++) {
      inverseShuffleOrder[shuffleOrder[i]] = i;
    }

    // Assign correct window uids in case windows are placeholders.
    MediaItemListBuilder newWindowsBuilder =  ImmutableList.builder();
    for (int i = 0; i < windowCount2; i++) {
      Window window = (Window) windows.get(i);
      // Placeholder uids are replaced only when there is more than one window, so a single
      // placeholder window keeps the shared uid. Each new Object() is distinct, which gives every
      // window its own uid.
      if (windowCount2 > 1 && Objects.equals(window.uid, Window.PLACEHOLDER_UID)) {
        Window placeholderWindow = new Window();
        placeholderWindow.set(
                /* uid= */ new Object(),
                window.tag,
                window.mediaItem,
                window.presentationStartTimeMs,
                window.windowStartTimeMs,
                window.elapsedRealtimeEpochOffsetMs,
                window.isSeekable,
                window.isDynamic,
                window.liveConfiguration,
                window.defaultPositionUs,
                window.durationUs,
                window.firstPeriodIndex,
                window.lastPeriodIndex);
        // The manifest is copied separately because set does not take it.
        placeholderWindow.manifest = window.manifest;
        window = placeholderWindow;
      }
      newWindowsBuilder.add(window);
    }
    windowsOrUids = newWindowsBuilder.build();

    // Assign uids to periods that have none.
    MediaItemListBuilder newPeriodsBuilder = ImmutableList.builder();
    int periodCount = periods.size;
    HashMap uidToIndexBuilder = new HashMap<>(CapacityUtils.capacity(periodCount));

    // A period with a null uid gets a fresh Object as its uid; the other fields are copied
    // unchanged.
    for (int i = 0; i < periods.size; i++) {
      Period period = (Period) periods.get(i);
      if (period.uid == null) {
        Period newPeriod = new Period();
        newPeriod.set(
                period.id,
                /* uid= */ new Object(),
                period.windowIndex,
                period.durationUs,
                period.positionInWindowUs,
                period.adPlaybackState,
                period.isPlaceholder);
        period = newPeriod;
      }
      newPeriodsBuilder.add(period);
      Object periodUid = period.uid;
      // When two periods share a uid, the map keeps the first index, so getIndexOfPeriod returns
      // the earlier one.
      if (!uidToIndexBuilder.containsKey(periodUid)) {
        uidToIndexBuilder.put(periodUid, i);
      }
    }
    periodsOrDurations = newPeriodsBuilder.build();
    // In this mode, items holds the uid-to-index map rather than media items.
    items = ImmutableMap.copyOf(uidToIndexBuilder);
  }

  @Override
  public  int getFirstWindowIndex(boolean mode) {
    switch (this.mode) {
      case 0:
        // An empty timeline gives -1. Unshuffled order always starts at window 0, and shuffled
        // order starts from the shuffle order's first entry.
        return isEmpty() ? -1 : (mode ? CollectionUtils.first(shuffleOrder) : 0);
      default:
        return isEmpty() ? -1 : (mode ? shuffleOrder[0] : 0);
    }
  }

  @Override
  public  int getLastWindowIndex(boolean mode) {
    switch (this.mode) {
      case 0:
        if (isEmpty()) {
          return -1;
        }
        if (!mode) {
          // Unshuffled, the last window is the item count minus 1.
          return ((ArrayList) items).size() - 1;
        }
        if (shuffleOrder.length != 0) {
          return shuffleOrder[shuffleOrder.length - 1];
        }
        Errors.noSuchElement("Array is empty.");
        return 0;
      default:
        return isEmpty()
                ? -1
                : (mode
                ? shuffleOrder[
                ((MediaItemList) windowsOrUids).size - 1]
                : ((MediaItemList) windowsOrUids).size - 1);
    }
  }

  @Override
  public  int getNextWindowIndex(
      int windowIndex, int repeatMode, boolean mode) {
    switch (this.mode) {
      case 0:
        if (mode) {
          // repeatMode 1 returns the same window unchanged. Otherwise the next window is found
          // from the current window's shuffle position.
          if (repeatMode != 1) {
            // For example, with shuffleOrder {2,0,1}, window 0 sits at position 1, so the next
            // window is shuffleOrder[2] = 1. Window 1 sits at the last position, so it wraps to
            // the first entry when repeatMode is 2 and gives -1 otherwise.
            int shuffleIndex = inverseShuffleOrder[windowIndex];
            if (shuffleIndex < shuffleOrder.length - 1) {
              windowIndex = shuffleOrder[shuffleIndex + 1];
            } else if (repeatMode == 2) {
              windowIndex = CollectionUtils.first(shuffleOrder);
            } else {
              windowIndex = -1;
            }
          }
        } else {
          // Unshuffled navigation in mode 0 is left to ConfigHolder.
          windowIndex = super.getNextWindowIndex(windowIndex, repeatMode, false);
        }
        return windowIndex;
      default:
        if (repeatMode != 1) {
          // The end check runs first, so the last window in the chosen order wraps to the first
          // when repeatMode is 2 and ends at -1 for other modes.
          if (windowIndex == getLastWindowIndex(mode)) {
            windowIndex = repeatMode == 2 ? getFirstWindowIndex(mode) : -1;
          } else if (mode) {
            windowIndex = shuffleOrder[inverseShuffleOrder[windowIndex] + 1];
          } else {
            windowIndex++;
          }
        }
        return windowIndex;
    }
  }

  @Override
  public  int getPreviousWindowIndex(
      int windowIndex, int repeatMode, boolean mode) {
    switch (this.mode) {
      case 0:
        if (mode) {
          if (repeatMode != 1) {
            // This mirrors the next-window logic: step back one shuffle position, and from
            // position 0 wrap to the final entry when repeatMode is 2.
            int shuffleIndex = inverseShuffleOrder[windowIndex];
            if (shuffleIndex > 0) {
              windowIndex = shuffleOrder[shuffleIndex - 1];
            } else if (repeatMode == 2) {
              if (shuffleOrder.length != 0) {
                windowIndex = shuffleOrder[shuffleOrder.length - 1];
              } else {
                Errors.noSuchElement("Array is empty.");
                windowIndex = 0;
              }
            } else {
              windowIndex = -1;
            }
          }
        } else {
          windowIndex = super.getPreviousWindowIndex(windowIndex, repeatMode, false);
        }
        return windowIndex;
      default:
        if (repeatMode != 1) {
          // The first window in the chosen order wraps to the last when repeatMode is 2 and gives
          // -1 otherwise; any other window steps back one.
          if (windowIndex == getFirstWindowIndex(mode)) {
            windowIndex = repeatMode == 2 ? getLastWindowIndex(mode) : -1;
          } else if (mode) {
            windowIndex = shuffleOrder[inverseShuffleOrder[windowIndex] - 1];
          } else {
            windowIndex--;
          }
        }
        return windowIndex;
    }
  }

  @Override
  public  Object getUidOfPeriod(int periodIndex) {
    switch (mode) {
      case 0:
        // In mode 0 each window has one period, so a period's uid is the window's long uid,
        // returned boxed.
        return ((long[]) windowsOrUids)[periodIndex];
      default:
        return ((Period) ((MediaItemList) periodsOrDurations).get(periodIndex)).uid;
    }
  }

  @Override
  public  int getWindowCount() {
    switch (mode) {
      case 0:
        // In mode 0, the window count and the period count are both the number of media items.
        return ((ArrayList) items).size();
      default:
        return ((MediaItemList) windowsOrUids).size;
    }
  }

  @Override
  public  Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
    switch (mode) {
      case 0:
        // The window's first and last period index are both windowIndex, because mode 0 pairs each
        // window with the period of the same index.
        window.set(
                ((long[]) windowsOrUids)[windowIndex],
                (MediaItemParser) ((ArrayList) items).get(windowIndex),
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                true,
                false,
                null,
                0L,
                ((long[]) periodsOrDurations)[windowIndex],
                windowIndex,
                windowIndex,
                0L);
        return window;
      default:
        // The stored window's fields are copied into the caller's Window, so the stored list is
        // never handed out or changed.
        Window window1 = (Window) ((MediaItemList) windowsOrUids).get(windowIndex);
                window.set(window1.uid, window1.tag, window1.mediaItem, window1.presentationStartTimeMs, window1.windowStartTimeMs, window1.elapsedRealtimeEpochOffsetMs, window1.isSeekable, window1.isDynamic, window1.liveConfiguration, window1.defaultPositionUs, window1.durationUs, window1.firstPeriodIndex, window1.lastPeriodIndex);
                window.manifest = window1.manifest;
                return window;
    }
  }

  @Override
  public  int getPeriodCount() {
    switch (mode) {
      case 0:
        return ((ArrayList) items).size();
      default:
        return ((MediaItemList) periodsOrDurations).size;
    }
  }

  @Override
  public  int getIndexOfPeriod( Object uid) {
    switch (mode) {
      case 0:
        // Only a Long can match in mode 0. The linear scan returns the first equal uid, and any
        // other object gives -1.
        if ((uid instanceof Long)) {
          long[] array2 = ((long[]) windowsOrUids);
          long j = ((Long) uid).longValue();
          int size = array2.length;
          for (int i = 0 ; i < size; i++) {
            if (j == array2[i]) {
              return i;
            }
          }
        }
        return -1;
      default:
        // A uid missing from the map gives -1.
        Integer index = (Integer) ((ImmutableMap) items).get(uid);
        return index != null ? index.intValue() : -1;
    }
  }

  @Override
  public  Period getPeriod(
      int periodIndex, Period period, boolean setIds) {
    switch (mode) {
      case 0:
        // When setIds is false, both the id and the uid are left null.
        Long valueOf = setIds ? Long.valueOf(((long[]) windowsOrUids)[periodIndex]) : null;
        period.set(valueOf, valueOf,  periodIndex, ((long[]) periodsOrDurations)[periodIndex], 0L, AdPlaybackState.NONE, false);
        return period;
      default:
        Period period1 = (Period) ((MediaItemList) periodsOrDurations).get(periodIndex);
                // This copies into the caller's Period, the same way getWindow copies windows.
                period.set(period1.id, period1.uid, period1.windowIndex, period1.durationUs, period1.positionInWindowUs, period1.adPlaybackState, period1.isPlaceholder);
                return period;
    }
  }


}
