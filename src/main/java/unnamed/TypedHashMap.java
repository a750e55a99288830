/*
 * Map adapter over AbstractHashMap that admits only EntryKey keys and EntryValue values. Lookups,
 * containment checks and removals given other types return null, false or the given default
 * without reaching the base map. The entries view is cached and rebuilt whenever the base's root
 * node object differs from the one the cached view was built on.
 */
package unnamed;

public final class TypedHashMap extends AbstractHashMap {
   public CachedView cachedView;

   public TypedHashMap(EntrySet entries) {
      super(entries);
   }

   @Override
   public final EntrySet getEntries() {
      return this.getCachedView();
   }

   @Override
   public final boolean containsKey(Object key) {
      // Keys of any other type, including null, answer false instead of failing a cast in the base
      // map.
      boolean isKey = key instanceof EntryKey;
      boolean result = false;
      if (isKey) {
         if (super.containsKey((EntryKey)key)) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final boolean containsValue(Object value) {
      // Same guard for values: only an EntryValue is passed on to the base search.
      boolean isValue = value instanceof EntryValue;
      boolean result = false;
      if (isValue) {
         if (super.containsValue((EntryValue)value)) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final CachedView getCachedView() {
      TrieNode root = this.root;
      // cachedView may be unset, in which case the view is built here.
      CachedView view = this.cachedView;
      // Rebuild the view when it is missing or the underlying tree has changed
      if (view == null || root != view.root) {
         NodeMetadataAdapter handler = new NodeMetadataAdapter((byte)0);
         this.handler = handler;
         view = new CachedView(this.root, this.mode);
      }

      // Storing the view lets later calls reuse it while the root stays the same.
      this.cachedView = view;
      return view;
   }

   @Override
   public final Object get(Object key) {
      if (!(key instanceof EntryKey)) {
         key = null;
      } else {
         key = (EntryValue)super.get((EntryKey)key);
      }

      return key;
   }

   @Override
   public final Object getOrDefault(Object key, Object defaultValue) {
      if (!(key instanceof EntryKey)) {
         key = defaultValue;
      } else {
         // For a non-EntryKey key the default is returned as given. With an EntryKey key, a
         // default that is not an EntryValue throws ClassCastException.
         key = (EntryValue)super.getOrDefault((EntryKey)key, (EntryValue)defaultValue);
      }

      return key;
   }

   @Override
   public final Object remove(Object key) {
      if (!(key instanceof EntryKey)) {
         key = null;
      } else {
         // A key of the wrong type removes nothing and returns null.
         key = (EntryValue)super.remove((EntryKey)key);
      }

      return key;
   }
}
