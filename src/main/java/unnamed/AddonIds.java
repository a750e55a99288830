/*
 * Checks and parses identifiers shaped addon:<slug>/<path>. parseAddonId removes the prefix and
 * splits at the first slash. It returns the (slug, path) Pair only when isValidSlug and
 * isValidPath both accept the parts, and null otherwise. buildAddonId joins the same shape without
 * any check. isArtworkPath relies on parseAddonId and also demands a path under "artwork/" that
 * contains exactly one slash.
 */
package unnamed;

import kotlin.Pair;
import java.util.Iterator;
import java.util.List;

public abstract class AddonIds {
   /**
    * The pattern allows groups of lowercase letters and digits joined by single hyphens, for
    * example retro-pack-2.
    */
   public static final ArtworkFilter SLUG_PATTERN = new ArtworkFilter("[a-z0-9]+(-[a-z0-9]+)*");
   public static final List IMAGE_EXTENSIONS;

   static {
      IMAGE_EXTENSIONS = CoroutineResultUtil.listOf(".jpg", ".jpeg", ".png", ".webp");
   }

   public static final boolean isArtworkPath(String id) {
      id.getClass();
      Pair parts = parseAddonId(id);
      boolean result = false;
      if (parts != null) {
         String path = (String)parts.getSecond();
         if (StringParser.startsWith(path, "artwork/")) {
            int i = 0;

            int slashes;
            // Counts every slash in the path: "artwork/cover.png" has one and passes, while
            // "artwork/sub/cover.png" has two and is rejected.
            for(slashes = 0; i < path.length(); ++i) {
               if (path.charAt(i) == '/') {
                  ++slashes;
               }
            }

            if (slashes == 1) {
               result = true;
            }
         }
      }

      return result;
   }

   public static final boolean isValidSlug(String slug) {
      slug.getClass();
      return slug.length() <= 40 && SLUG_PATTERN.matches(slug);
   }

   public static final boolean isValidPath(String path) {
      path.getClass();
      // Rejects empty paths, backslashes, colons and paths starting with a slash before any
      // segment is examined.
      if (path.length() <= 0 || CharUtils.contains(path, '\\') || CharUtils.contains(path, ':') || CharUtils.startsWith(path, '/')) {
         return false;
      } else {
         List segments = CharUtils.split(path, new char[]{'/'});
         if (segments.isEmpty()) {
            return true;
         } else {
            Iterator iterator = segments.iterator();

            String segment;
            // Ends with false at the first empty segment or the first segment starting with a dot,
            // which blocks "." and ".." as well as hidden names.
            do {
               if (!iterator.hasNext()) {
                  return true;
               }

               segment = (String)iterator.next();
            } while(segment.length() > 0 && !CharUtils.startsWith(segment, '.'));

            return false;
         }
      }
   }

   public static final String buildAddonId(String slug, String path) {
      slug.getClass();
      return "addon:" + slug + "/" + path;
   }

   public static final Pair parseAddonId(String id) {
      id.getClass();
      if (id.startsWith("addon:")) {
         String slug = CharUtils.substringBefore(CharUtils.removePrefix(id, "addon:"), '/');
         // With no slash after the slug, path falls back to "", which isValidPath rejects, so
         // "addon:pack" parses to null.
         String path = CharUtils.substringAfter(CharUtils.removePrefix(id, "addon:"), '/', "");
         if (isValidSlug(slug) && isValidPath(path)) {
            return new Pair(slug, path);
         }
      }

      return null;
   }
}
