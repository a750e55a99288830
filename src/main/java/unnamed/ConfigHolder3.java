package unnamed;

public abstract class ConfigHolder3 {
  /**
   * Shared default codec, built once when the class initialises.
   */
  public static final Codec DEFAULT_CONFIG = new Codec(
    new CodecFactory((byte) 3), (byte) 1
  );
}
