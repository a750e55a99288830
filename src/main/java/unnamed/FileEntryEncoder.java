package unnamed;

import java.io.IOException;

/**
 * Encodes a file record as two fields, filename then contents. The field keys are created once,
 * when the class loads.
 */
public final class FileEntryEncoder implements ValueEncoder {
   public static final FileEntryEncoder INSTANCE;
   public static final FieldKey FILENAME_DESCRIPTOR;
   public static final FieldKey CONTENTS_DESCRIPTOR;

   @Override
   public final void encode(Object value, Object context) throws IOException {
      FileRecord record = (FileRecord)value;
      FieldSink sink = (FieldSink)context;
      String filename = ((FileRecordImpl)record).filename;
      sink.add(FILENAME_DESCRIPTOR, filename);
      byte[] contents = ((FileRecordImpl)record).contents;
      sink.add(CONTENTS_DESCRIPTOR, contents);
   }

   static {
      INSTANCE = new FileEntryEncoder();
      FILENAME_DESCRIPTOR = FieldKey.of("filename");
      CONTENTS_DESCRIPTOR = FieldKey.of("contents");
   }
}
