/*
 * Folds text into a comparison key. normalize lowercases the text and drops apostrophes and
 * combining marks. It maps fullwidth ASCII to ASCII and katakana to hiragana, and folds accented
 * Latin letters and ligatures to plain letters. It merges kana voicing marks into the kana before
 * them and collapses each run of other non-alphanumerics to one space. collapseSpacedLetters
 * builds on normalize and adds a second line in which letters spelled out with spaces are joined.
 */
package unnamed;

import kotlin.Pair;
import kotlin.text.CharCategory;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class TextNormalizer {
    public static final TextNormalizer INSTANCE;
    /**
     * Chars in these three categories are skipped without setting the pending separator, so an e
     * followed by a combining acute ends as just e.
     */
    public static final Set ignoredMarks;
    /**
     * Lowercased chars in this inclusive range are looked up in diacriticMap; those with no entry
     * are appended unchanged.
     */
    public static final CharRange latinRange;
    public static final CompactHashMap diacriticMap;

   static {
       TextNormalizer textNormalizer = new TextNormalizer();
      INSTANCE = textNormalizer;
      ignoredMarks = CollectionUtils.toSet(new CharCategory[]{CharCategory.NON_SPACING_MARK, CharCategory.COMBINING_SPACING_MARK, CharCategory.ENCLOSING_MARK});
      latinRange = new CharRange('À', 'ſ');
      CompactHashMap builder = new CompactHashMap();
      final Pair[] entries = {
              new Pair("a", "àáâãäåāăą"), new Pair("c", "çćĉċč"), new Pair("d", "ďđð"), new Pair("e", "èéêëēĕėęě"), new Pair("g", "ĝğġģ"), new Pair("h", "ĥħ"), new Pair("i", "ìíîïĩīĭįı"), new Pair("j", "ĵ"), new Pair("k", "ķ"), new Pair("l", "ĺļľŀł"), new Pair("n", "ñńņňŉ"), new Pair("o", "òóôõöøōŏő"), new Pair("r", "ŕŗř"), new Pair("s", "śŝşšſ"), new Pair("t", "ţťŧ"), new Pair("u", "ùúûüũūŭůűų"), new Pair("w", "ŵ"), new Pair("y", "ýÿŷ"), new Pair("z", "źżž"), new Pair("ss", "ß"), new Pair("ae", "æ"), new Pair("oe", "œ"), new Pair("th", "þ"), new Pair("ij", "ĳ")
      };

      List entriesList = CollectionUtils.listOf(entries);
      Iterator iterator = entriesList.iterator();
      while (iterator.hasNext()) {
         Pair diacriticEntry = (Pair) iterator.next();
         String replacement = (String) diacriticEntry.getFirst();
         String diacritics = (String) diacriticEntry.getSecond();

         // Each char of the second string maps to the first string, so 'é' maps to "e" and 'æ' to
         // the two-letter "ae".
         for(int i = 0; i < diacritics.length(); ++i) {
            char diacritic = diacritics.charAt(i);
            builder.put(diacritic, replacement);
         }
      }

      diacriticMap = builder.build();
   }

    /**
     * The returned flag records that a non-letter-or-digit was seen since the last append. Such a
     * char appends nothing; the next letter or digit first adds one space if the builder is
     * non-empty. So "a--b " becomes "a b", with no leading or trailing space.
     */
    public static boolean appendLetterOrDigit(StringBuilder builder, char ch, boolean prevWasLetterOrDigit) {
       if (!Character.isLetterOrDigit(ch)) {
          prevWasLetterOrDigit = true;
      } else {
          if (prevWasLetterOrDigit && builder.length() > 0) {
             builder.append(' ');
          }

          builder.append(ch);
          prevWasLetterOrDigit = false;
      }

       return prevWasLetterOrDigit;
   }

    /**
     * Walks the lowercased string one char at a time, sending kept chars through
     * appendLetterOrDigit. For example, "Don't Café!" becomes "dont cafe". The apostrophe is
     * dropped without a separator, 'é' maps to "e", and the trailing '!' only sets a flag that is
     * never used.
     */
    public static String normalize(String s) {
       StringBuilder builder = new StringBuilder(s.length());
       String lower = s.toLowerCase(Locale.ROOT);
       int length = lower.length();
       boolean pendingSeparator = false;
       for (int i = 0; i < length; i++) {
          int ch = lower.charAt(i);
          // apostrophes are dropped
          if (ch != 39 && ch != 700 && ch != 8217) {
             // Both 12441 and 65438 reach the voiced-mark handling after the switch; 65438 gets
             // there by break.
             if (ch != 12441) {
                if (ch == 12442) {
                   // combining semi-voiced sound mark
                   shiftLastVowel(2, "\u306f\u3072\u3075\u3078\u307b", builder);
                   continue;
                }
                switch (ch) {
                   case 65438:
                      break;
                   case 65439:
                      // halfwidth semi-voiced sound mark
                      shiftLastVowel(2, "\u306f\u3072\u3075\u3078\u307b", builder);
                      continue;
                   default: {
                      int type = Character.getType((char) ch);
                      CharCategory category;
                      // Character.getType never returns 17, so types 18 to 30 are shifted down one
                      // to index CharCategory; any other type calls Logger2.fail and normalize
                      // returns null.
                      if (type >= 0 && type < 17) {
                         category = (CharCategory) CharCategory.getEntries().get(type);
                      } else {
                         if (18 > type || type >= 31) {
                            Logger2.fail(DataClassHelpers.surround("Category #", " is not defined.", type));
                            return null;
                         }
                         type--;
                         category = (CharCategory) CharCategory.getEntries().get(type);
                      }
                      if (!ignoredMarks.contains(category)) {
                         // halfwidth katakana to fullwidth katakana
                         if (65382 <= ch && ch < 65438) {
                            // The mapped char is not appended here but goes on through the checks
                            // below, so a result in the katakana range also takes the hiragana
                            // step.
                            ch = "\u30f2\u30a1\u30a3\u30a5\u30a7\u30a9\u30e3\u30e5\u30e7\u30c3\u30fc\u30a2\u30a4\u30a6\u30a8\u30aa\u30ab\u30ad\u30af\u30b1\u30b3\u30b5\u30b7\u30b9\u30bb\u30bd\u30bf\u30c1\u30c4\u30c6\u30c8\u30ca\u30cb\u30cc\u30cd\u30ce\u30cf\u30d2\u30d5\u30d8\u30db\u30de\u30df\u30e0\u30e1\u30e2\u30e4\u30e6\u30e8\u30e9\u30ea\u30eb\u30ec\u30ed\u30ef\u30f3"
                                    .charAt(ch - 65382);
                         }
                         // fullwidth ASCII to plain ASCII
                         if (65281 <= ch && ch < 65375) {
                            // The offset 65248 maps the fullwidth block onto ASCII 33 to 126; for
                            // example, 65313 - 65248 = 65, 'A', lowered to 'a'. Fullwidth
                            // punctuation therefore becomes a separator.
                            pendingSeparator = appendLetterOrDigit(builder, Character.toLowerCase((char) (ch - 65248)), pendingSeparator);
                            continue;
                         }
                         // katakana to hiragana
                         if (12449 <= ch && ch < 12535) {
                            // Subtracting 96 moves to the matching hiragana; for example, 12450
                            // becomes 12354.
                            ch -= 96;
                            pendingSeparator = appendLetterOrDigit(builder, (char) ch, pendingSeparator);
                            continue;
                         }
                         if (ch <= latinRange.last && latinRange.first <= ch) {
                            String replacement = (String) diacriticMap.get((char) ch);
                            if (replacement == null) {
                               pendingSeparator = appendLetterOrDigit(builder, (char) ch, pendingSeparator);
                               continue;
                            }
                            int replacementLength = replacement.length();
                            // A multi-char replacement such as "ss" passes through
                            // appendLetterOrDigit one char at a time.
                            for (int j = 0; j < replacementLength; j++) {
                               pendingSeparator = appendLetterOrDigit(builder, replacement.charAt(j), pendingSeparator);
                            }
                            continue;
                         }
                         pendingSeparator = appendLetterOrDigit(builder, (char) ch, pendingSeparator);
                      }
                      continue;
                   }
                }
             }
             // voiced sound mark; voiced u sits apart from u, so it is set directly
             if (builder.length() > 0 && CharUtils.last(builder) == '\u3046') {
                builder.setCharAt(builder.length() - 1, '\u3094');
             } else {
                shiftLastVowel(1, "\u3046\u304b\u304d\u304f\u3051\u3053\u3055\u3057\u3059\u305b\u305d\u305f\u3061\u3064\u3066\u3068\u306f\u3072\u3075\u3078\u307b",
                        builder);
             }
          }
       }
       return builder.toString();
   }

   /**
    * True when index holds a non-space char with the start of the string or a space before it and
    * the end or a space after it, i.e. a one-char word. An index at or past length yields false,
    * which ends the scans below.
    */
   public static final boolean isIsolated(String string, int length, int index) {
      if (index < length && string.charAt(index) != ' ' && (index == 0 || string.charAt(index - 1) == ' ')) {
          int next = index + 1;
          return next == length || string.charAt(next) == ' ';
      } else {
          return false;
      }
   }

    /**
     * Example: "h e l l o world" returns "h e l l o world\nhello world". Input with no spaced-out
     * run returns only the normalized text.
     */
    public static String collapseSpacedLetters(String string) {
        String normalized = normalize(string);
        int length = normalized.length();
        StringBuilder builder = null;
        int index = 0;
        while (index < length) {
            // A run needs at least two one-char words two positions apart, so the "a" in "a cat"
            // is left alone.
            if (isIsolated(normalized, length, index) && isIsolated(normalized, length, index + 2)) {
                if (builder == null) {
                    builder = new StringBuilder(length);
                    // The builder is created at the first run and seeded with the unchanged
                    // prefix.
                    builder.append(normalized, 0, index);
                }
                while (isIsolated(normalized, length, index)) {
                    builder.append(normalized.charAt(index));
                    // A step of 2 skips the single space between the run's letters.
                    index += 2;
                }
                if (index < length) {
                    // Puts back one space between the joined run and whatever follows it; a run at
                    // the end gets none.
                    builder.append(' ');
                }
                continue;
            }
            if (builder != null) {
                builder.append(normalized.charAt(index));
            }
            index++;
        }
        String result = builder != null ? builder.toString() : null;
        if (result == null) {
            return normalized;
        }
        return StringFormatter.concat(normalized, "\n", result);
    }

   /**
    * Adds shift to the last char only when that char appears in vowels; otherwise the mark is
    * simply dropped. In the hiragana block, voiced forms sit one code point after their base and
    * semi-voiced forms two after, so 1 and 2 give the marked kana.
    */
   public static void shiftLastVowel(int shift, String vowels, StringBuilder builder) {
       if (builder.length() > 0 && CharUtils.contains(vowels, CharUtils.last(builder))) {
          builder.setCharAt(builder.length() - 1, (char)((CharUtils.last(builder) + shift)));
      }
   }
}
