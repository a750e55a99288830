package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * An animated entry (its visibility, animation and release), or (second form, CompositionCache) a lazy list item's cached
 * content: the item's key, content type (value), last known index (creationPackageHash) and its
 * composable content (creationLambda), made once and kept while the item stays composed.
 */
public final class CacheEntry {
   public final OwnerRef owner;
   public final Object key;
   public final long id;
   public final Function0 onRelease;
   public final ParcelableMutableState isVisible;
   public Animation animation;
   public long offset;
   public long lastTime;
   public final ParcelableMutableState flag;
   public final CompositionCache factory;
   public int creationPackageHash;
   public final Object value;
   public ComposableLambda creationLambda;

   public CacheEntry(Object value, OwnerRef owner, Animation animation, long offset, Object key, long id, Function0 onRelease) {
      this.owner = owner;
      this.key = key;
      this.id = id;
      this.onRelease = onRelease;
      // isVisible starts with the value passed in.
      this.isVisible = StateFactory.createState(value);
      this.animation = CursorUtil.wrap(animation);
      this.offset = offset;
      // lastTime stays at Long.MIN_VALUE until it is assigned.
      this.lastTime = Long.MIN_VALUE;
      this.flag = StateFactory.createState(Boolean.TRUE);
      this.factory = null;
      this.value = null;
   }

   public CacheEntry(CompositionCache factory, int index, Object key, Object value) {
      this.factory = factory;
      this.creationPackageHash = index;
      this.key = key;
      this.value = value;
      this.owner = null;
      this.id = 0L;
      this.onRelease = null;
      this.isVisible = null;
      this.flag = null;
   }

   /**
    * flag is cleared before onRelease closes, so it already reads false even if close throws.
    */
   public final void dismiss() {
      this.flag.setValue(Boolean.FALSE);
      this.onRelease.invoke();
   }
}
