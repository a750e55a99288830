/*
 * Pairs a language, normalized through n05.l on construction, with a tag, and compares and hashes
 * by both fields.
 */
package unnamed;

import java.util.Objects;

public final class LocalizedString {
   public static final String ZERO;
   public static final String ONE;
   public final String language;
   public final String tag;

   public LocalizedString(String language, String tag) {
      this.language = n05.l(language);
      this.tag = tag;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && LocalizedString.class == other.getClass()) {
         LocalizedString that = (LocalizedString)other;
         return Objects.equals(this.language, that.language) && Objects.equals(this.tag, that.tag);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      // tag must be non-null here, while a null language hashes as 0. Example: tag "a" (97) with a
      // null language gives 97 * 31 = 3007.
      int result = this.tag.hashCode() * 31;
      String language = this.language;
      return result + (language != null ? language.hashCode() : 0);
   }

   @Override
   public final String toString() {
      return "{ lang=" + this.language + ", '" + this.tag + "' }";
   }

   static {
      String ignored = n05.a;
      ZERO = "0";
      ONE = "1";
   }
}
