/*
 * Holds an archive entry's header, item list, source holder and label in final fields that only
 * the constructor sets; a static block sets DEFAULT_VALUE to 0.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ArchiveRecord {
   public static final int DEFAULT_VALUE;
   public final Header header;
   public final List items;
   public final SourceHolder meta;
   public final String label;

   public ArchiveRecord(Header header, List items, SourceHolder meta, String label) {
      this.header = header;
      this.items = items;
      this.meta = meta;
      this.label = label;
   }

   static {
      DEFAULT_VALUE = 0;
      Collections.unmodifiableList(new ArrayList<>());
   }
}
