/*
 * Message class with three int fields, a long and two lists, served through the same dynamicMethod
 * numbering: 1 gives the byte 1, 3 a schema, 4 a new empty message, 5 a wrapper around the
 * default, 6 the default instance, and every other number throws. The default instance is
 * registered when the class loads.
 */
package unnamed;

public final class ProtoRecordB extends GeneratedMessageBase {
  private static final ProtoRecordB DEFAULT_INSTANCE = new ProtoRecordB();
  // message fields, bound through the schema returned by dynamicMethod
  private int bitField;
  private int flags;
  private int mode;
  private int count;
  private long timestamp;
  /**
   * Both lists start as the shared ProtoListBase.EMPTY instance, not a new list per message.
   */
  private ProtoList labels = ProtoListBase.EMPTY;
  private ProtoList items = ProtoListBase.EMPTY;

  static {
    GeneratedMessageBase.registerDefaultInstance(ProtoRecordB.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        // Besides the string entries, the array passes EnumVerifier.ANY four times and
        // ProtoEntry.class once, in the order the schema reads them.
        Object[] objects = {
            "",
            "",
            EnumVerifier.ANY,
            "",
            EnumVerifier.ANY,
            "",
            EnumVerifier.ANY,
            "",
            EnumVerifier.ANY,
            "",
            ProtoEntry.class,
            "",
        };
        return new MessageSchema(
            DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3:
        return new ProtoRecordB();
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
