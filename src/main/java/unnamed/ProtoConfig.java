/*
 * A generated message class with one int field and a presence bit field. dispatch answers the base
 * class's operation codes with an initialization flag, a fresh instance, a MessageSchema, the
 * shared default instance, or a DelegatingWrapper around it.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessageBase {
  /**
   * The default instance is created and registered with the base class once, when the class loads.
   */
  private static final ProtoConfig DEFAULT_INSTANCE;
  static {
    ProtoConfig protoConfig = new ProtoConfig();
    DEFAULT_INSTANCE = protoConfig;
    GeneratedMessageBase.registerDefaultInstance(ProtoConfig.class, protoConfig);
  }

  private int bitField0;

  private int value;

  @Override
  public final Object dispatch(int operation, GeneratedMessageBase arg) {
    switch (operation - 1) {
      case 0:
        return (byte) 1;
      case 3:
        return new ProtoConfig();
      case 2:
        Object[] objects = new Object[] {
            "",
            "",
            EnumVerifier.ANY
        };
        ProtoConfig instance = DEFAULT_INSTANCE;

        return new MessageSchema(instance, "", objects);
      case 5:
        return DEFAULT_INSTANCE;
      case 4:
        return new DelegatingWrapper(DEFAULT_INSTANCE);
    }
    // Any other code throws a NullPointerException.
    throw null;
  }
}
