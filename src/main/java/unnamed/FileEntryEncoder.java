/*
 * Encodes a FileRecord as two named fields, filename then contents, into an ObjectEncoderContext;
 * the single INSTANCE and both field descriptors are created once in the static initializer.
 */
package unnamed;

import java.io.IOException;

public final class FileEntryEncoder implements ObjectEncoder {
   public static final FileEntryEncoder INSTANCE;
   public static final FieldDescriptor FILENAME_DESCRIPTOR;
   public static final FieldDescriptor CONTENTS_DESCRIPTOR;

   @Override
   public final void encode(Object value, Object context) throws IOException {
      // Both casts assume the record is a FileRecordImpl and the context an ObjectEncoderContext;
      // any other type throws ClassCastException.
      FileRecord record = (FileRecord)value;
      ObjectEncoderContext sink = (ObjectEncoderContext)context;
      String filename = ((FileRecordImpl)record).filename;
      sink.add(FILENAME_DESCRIPTOR, filename);
      byte[] contents = ((FileRecordImpl)record).contents;
      sink.add(CONTENTS_DESCRIPTOR, contents);
   }

   static {
      INSTANCE = new FileEntryEncoder();
      FILENAME_DESCRIPTOR = FieldDescriptor.of("filename");
      CONTENTS_DESCRIPTOR = FieldDescriptor.of("contents");
   }
}
