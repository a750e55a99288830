/*
 * Provides a lazy list's items from LazyItemsState. It gives the item count from the intervals and
 * a key from the KeyIndexMap window or, when none is cached, the state's default key. It gives the
 * content type from the interval that holds the index, and composes an item inside a keyed group
 * with a restartable scope. Two tables are equal when their LazyItemsState values are equal.
 */
package unnamed;

public final class ComposableSlotTable implements ItemProvider {
  public final ItemScopeState si;
  public final LazyItemsState key;
  public final ItemScopeHandle slots;
  public final KeyIndexMap groups;

  public ComposableSlotTable(ItemScopeState si, LazyItemsState key, ItemScopeHandle slots, KeyIndexMap groups) {
    this.si = si;
    this.key = key;
    this.slots = slots;
    this.groups = groups;
  }

  @Override
  public final int itemCount() {
    return key.intervals().count;
  }

  /** Returns the cached key for the slot, or rebuilds it when none is cached. */
  @Override
  public final Object keyAt(int i) {
    KeyIndexMap groups = this.groups;
    Object[] keys = (Object[]) groups.keys;
    // Keys are cached only for a window that starts at groups.offset. With offset 10 and five
    // keys, index 12 reads keys[2], while index 20 falls outside the window and uses the default
    // key.
    int index = i - groups.offset;
    Object cached;
    if (index >= 0 && index < keys.length) {
      cached = keys[index];
    } else {
      cached = null;
    }
    if (cached == null) {
      return key.defaultKeyAt(i);
    }
    return cached;
  }

  /** Returns the content type of the slot. */
  @Override
  public final Object contentTypeAt(int publicSlotIndex) {
    Interval interval = key.intervalList.get(publicSlotIndex);
    // The slot index is made relative to its interval: with startIndex 4, slot 6 asks the
    // interval's contentType function for 2.
    int i = publicSlotIndex - interval.startIndex;
    return interval.content.contentType().invoke(i);
  }

  @Override
  public final void content(int index, Object itemKey, ComposerHandle layers, int arguments) {
    layers.startRestartGroup(-462424778);
    // Each of index, key and this adds one of two bit values, depending on whether it changed
    // since the last composition, and these are merged with the caller's flags.
    int dirty = (layers.changedInt(index) ? 4 : 2) | arguments | (layers.changedObject(itemKey) ? 32 : 16)
        | (layers.changedInstance(this) ? 256 : 128);
    // When shouldExecute returns false, the group's previous output is kept through
    // skipToGroupEnd.
    if (layers.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
      TagFilter.keyedItem(itemKey, index, si.stateHolder,
          ScopeLauncher.composableLambda(-824725566, new ItemContentLambda(this, index, (byte) 0), layers), layers,
          dirty >> 3 & 0xe | 0xc00 | dirty << 3 & 0x70);
    } else {
      layers.skipToGroupEnd();
    }
    // A non-null scope is given a lambda that holds the same index, key and flags as its block to
    // run again.
    RestartScope scope = layers.endRestartGroup();
    if (scope != null) {
      scope.updateBlock = new IndexedLambda(this, index, itemKey, arguments, (byte) 9);
    }
  }

  @Override
  public final int indexOf(Object code) {
    return groups.indexOf(code);
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    // Only the LazyItemsState is compared; the other three fields do not affect equality, which
    // matches hashCode.
    if (!(other instanceof ComposableSlotTable)) {
      return false;
    }
    LazyItemsState otherKey = ((ComposableSlotTable) other).key;
    return ValueComparer.areEqual(this.key, otherKey);
  }

  @Override
  public final int hashCode() {
    return key.hashCode();
  }
}
