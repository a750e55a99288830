package unnamed;

import kotlin.jvm.functions.Function0;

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
   }

   /**
    * flag is cleared before onRelease closes, so it already reads false even if close throws.
    */
   public final void dismiss() {
      this.flag.setValue(Boolean.FALSE);
      this.onRelease.invoke();
   }
}
