/*
 * Message class whose dynamicMethod answers by number: 1 returns the byte 1, 3 returns a schema
 * built over the default instance, 4 a new empty message, 5 a wrapper around the default instance
 * and 6 the default instance itself. Any other number, including 2, throws. The static block
 * registers the default instance when the class loads.
 */
package unnamed;

public final class ProtoRecordA extends GeneratedMessageBase {
  private static final ProtoRecordA DEFAULT_INSTANCE = new ProtoRecordA();
  // message fields, bound through the schema returned by dynamicMethod
  private int bitField;
  private int code;
  private int value;

  static {
    GeneratedMessageBase.registerDefaultInstance(ProtoRecordA.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {"", "", ""};
        return new MessageSchema(
            DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3:
        return new ProtoRecordA();
      case 4:
        return new DelegatingWrapper(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Throwing null raises a NullPointerException.
        throw null;
    }
  }
}
