package unnamed;

public final class ProtoRecordB extends GeneratedMessageBase {
  private static final ProtoRecordB DEFAULT_INSTANCE = new ProtoRecordB();
  // message fields, bound through the schema returned by dynamicMethod
  private int bitField;
  private int flags;
  private int mode;
  private int count;
  private long timestamp;
  private IntValueList labels = ProtoDefaults.EMPTY_INT_LIST;
  private ValueList items = EmptyList2.INSTANCE;

  static {
    GeneratedMessageBase.registerDefaultInstance(ProtoRecordB.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageBase arg) {
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2: {
        Object[] objects = {
            "",
            "",
            StatusVerifier.STATUS,
            "",
            KindVerifier.KIND,
            "",
            LevelVerifier.LEVEL,
            "",
            SourceVerifier.SOURCE,
            "",
            ProtoEntry.class,
            "",
        };
        return new RawMessageInfo(
            DEFAULT_INSTANCE,
            "",
            objects);
      }
      case 3:
        return new ProtoRecordB();
      case 4:
        return new ProtoBuilderB(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
