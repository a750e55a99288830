/*
 * Supplies a value for a given coroutine, with a shared fallback constant.
 */
package unnamed;

public interface ValueProvider2 {
   ProcessGzipUtil fallback = ProcessGzipUtil.INSTANCE_NINE;

   Object provide(SettingsSyncCoroutine coroutine);
}
