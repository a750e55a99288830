/*
 * Class initialization builds text types that share the top-level type "text" and one empty
 * parameter list, and exposes the text/plain one as TEXT_PLAIN.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class TextTypes {
   public static final TextType TEXT_PLAIN;

   static {
      final String type = "text";
      // EmptyList.INSTANCE is a single shared empty list, reused by each type.
      final EmptyList parameters = EmptyList.INSTANCE;

      new TextType(type, "*", parameters);
      TEXT_PLAIN = new TextType(type, "plain", parameters);

      new TextType(type, "css", parameters);
      new TextType(type, "csv", parameters);
      new TextType(type, "html", parameters);
      new TextType(type, "javascript", parameters);
      new TextType(type, "markdown", parameters);
      new TextType(type, "vcard", parameters);
      new TextType(type, "xml", parameters);
      new TextType(type, "event-stream", parameters);
   }
}
