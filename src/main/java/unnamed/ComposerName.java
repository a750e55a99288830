/*
 * An immutable value of composer id, language and name, compared field by field. The constructor
 * calls getClass on each argument, which throws NullPointerException for null. This lets hashCode
 * call each field's hashCode without null checks.
 */
package unnamed;

public final class ComposerName {
   public final String composerId;
   public final String language;
   public final String name;

   public ComposerName(String composerId, String language, String name) {
      super();
      composerId.getClass();
      language.getClass();
      name.getClass();
      this.composerId = composerId;
      this.language = language;
      this.name = name;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComposerName)) {
         return false;
      } else {
         ComposerName that = (ComposerName)other;
         if (!ObjectUtils.isEqual(this.composerId, that.composerId)) {
            return false;
         } else if (!ObjectUtils.isEqual(this.language, that.language)) {
            return false;
         } else {
            return ObjectUtils.isEqual(this.name, that.name);
         }
      }
   }

   public int hashCode() {
      // Folds the three field hashes with multiplier 31, over the same fields equals compares, so
      // equal instances hash alike.
      return (this.composerId.hashCode() * 31 + this.language.hashCode()) * 31 + this.name.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      // The printed label is ComposerNameEntity, not this class's name.
      builder.append("ComposerNameEntity(composerId=");
      builder.append(this.composerId);
      builder.append(", language=");
      builder.append(this.language);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(')');
      return builder.toString();
   }
}
