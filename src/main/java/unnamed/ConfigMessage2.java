/*
 * Message with six string fields, an int mode and two flags, where each setter marks its own
 * presence bit in bitField. The base class calls dispatch with an operation code to get the
 * schema, a fresh instance, a builder or the shared default instance, which the static block
 * registers under this class.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageBase {
   private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
   private int bitField;
   private String key = "";
   private String value = "";
   private String label = "";
   private String summary = "";
   private String detail = "";
   private String note = "";
   private int mode;
   private boolean secondFlag;
   private boolean firstFlag;

   @Override
   public final Object dispatch(int method, GeneratedMessageBase arg) {
      // Codes are shifted by one: 1 returns byte 1, 3 the schema, 4 a fresh instance, 5 a builder
      // and 6 the default instance; 2 and any other code throw a NullPointerException.
      switch (method - 1) {
         case 0:
            return (byte)1;
         case 1:
         default:
            throw null;
         case 2: {
            Object[] objects = new Object[]{"", "", "", "", "", "", "", "", "", EnumVerifier.ANY, ""};
            ConfigMessage2 instance = DEFAULT_INSTANCE;
            return new MessageSchema(instance, "", objects);
         }
         case 3:
            return new ConfigMessage2();
         case 4:
            return new MessageBuilder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
      }
   }

   public static MessageBuilder getDefaultInstance() {
      return (MessageBuilder)DEFAULT_INSTANCE.newMessageBuilder();
   }

   public final void setKey(String value) {
      // A null argument throws here, before any bit or field changes; the bits run 1, 2, 4, 8, 16
      // and 32 for key through note.
      value.getClass();
      this.bitField |= 1;
      this.key = value;
   }

   public final void setValue(String value) {
      value.getClass();
      this.bitField |= 2;
      this.value = value;
   }

   public final void setLabel(String value) {
      value.getClass();
      this.bitField |= 4;
      this.label = value;
   }

   public final void setSummary(String value) {
      value.getClass();
      this.bitField |= 8;
      this.summary = value;
   }

   public final void setDetail(String value) {
      value.getClass();
      this.bitField |= 16;
      this.detail = value;
   }

   public final void setNote(String value) {
      value.getClass();
      this.bitField |= 32;
      this.note = value;
   }

   public final void setMode(int value) {
      // The value is stored one lower than passed, so setMode(3) keeps 2; it also sets bit 128.
      this.mode = value - 1;
      this.bitField |= 128;
   }

   static {
      GeneratedMessageBase.registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
   }
}
