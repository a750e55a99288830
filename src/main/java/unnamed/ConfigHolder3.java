package unnamed;

public abstract class ConfigHolder3 {
  /**
   * Shared default codec, built once when the class initialises.
   */
  // A lazy value; byte 1 is the ordinal of LazyThreadSafetyMode.PUBLICATION.
  public static final kotlin.Lazy DEFAULT_CONFIG = kotlin.LazyKt.lazy(
    kotlin.LazyThreadSafetyMode.PUBLICATION, new CodecFactory((byte) 3)
  );
}
