/*
 * Shared singleton config created at class load from a new, unmodified ConfigBuilder.
 */
package unnamed;

public final class DefaultConfig extends BaseConfig {
   public static final DefaultConfig INSTANCE;

   public DefaultConfig(ConfigBuilder builder) {
      super(builder);
   }

   static {
      ConfigBuilder builder = new ConfigBuilder();
      INSTANCE = new DefaultConfig(builder);
   }
}
