/*
 * Defines the selectable retro font styles. Each one pairs a display name, an optional font family
 * with its asset path, a scale factor and the set of characters the font can draw. All seven
 * styles are built as constants and passed together to CoroutineResultUtil.register when the class
 * initializes. isCharSupported answers for a single character. getSupportedRanges builds on it and
 * works word by word to split a text into runs that can be drawn in the style's font, so a word
 * with any missing letter or digit is left out entirely.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class RetroFontStyle {

     /**
      * Classic has no font family, so isCharSupported returns true before its character set is
      * ever consulted, and getSupportedRanges returns an empty list.
      */
     public static final RetroFontStyle CLASSIC = new RetroFontStyle("Classic", null, null, 1.0f, "");
     /**
      * Each font-backed style takes its family from FontFamilyLoader, an asset path, a scale, and
      * a string whose characters become supportedChars.
      */
     public static final RetroFontStyle CHRONO = new RetroFontStyle("Chrono", (FontFamily) FontFamilyLoader.chronoTrigger.getValue(), "font/chrono_trigger.ttf", 1.4f,
               "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~\u2018\u2019\u201c\u201d");
     public static final RetroFontStyle FANTASY_VI = new RetroFontStyle("Fantasy (VI)", (FontFamily) FontFamilyLoader.sixtekBlack.getValue(), "font/sixtek_black.ttf", 0.7f,
               "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!\"#%'()*+,-./:;<=>?[\\]_`{|}~\u00a1\u00bf\u00ab\u00bb\u00d7\u2018\u2019\u201c\u201d\u2025\u2026");
     public static final RetroFontStyle TO_THE_PAST = new RetroFontStyle("To the Past", (FontFamily) FontFamilyLoader.returnOfGanon.getValue(), "font/return_of_ganon.ttf", 1.1f,
               "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!\"'(),-.:;=?[]\u2010\u2018\u2019\u201c\u201d\u2026");
     public static final RetroFontStyle ROBOT_MASTER = new RetroFontStyle("Robot Master", (FontFamily) FontFamilyLoader.megaman2.getValue(), "font/megaman_2.ttf", 0.65f,
               "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!$',-./:;=?\\_\u2018\u2019");
     public static final RetroFontStyle MANA = new RetroFontStyle("Mana", (FontFamily) FontFamilyLoader.manaspace.getValue(), "font/manaspace.ttf", 0.9f,
               "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!\"#$%&'()+,-./:;=?@[\\]_{|}\u2010\u2018\u2019\u201c\u201d");
     public static final RetroFontStyle BROS_1 = new RetroFontStyle("Bros. (1)", (FontFamily) FontFamilyLoader.superMarioBrosNes.getValue(), "font/super_mario_bros_nes.ttf", 0.65f,
               "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789!\"#$%&'()*+,-./:;<=>?@[\\]^_`{|}~\u00c0\u00c1\u00c2\u00c3\u00c4\u00c5\u00c6\u00c7\u00c8\u00c9\u00ca\u00cb\u00cc\u00cd\u00ce\u00cf\u00d1\u00d2\u00d3\u00d4\u00d5\u00d6\u00d8\u00d9\u00da\u00db\u00dc\u00dd\u00df\u00e0\u00e1\u00e2\u00e3\u00e4\u00e5\u00e6\u00e7\u00e8\u00e9\u00ea\u00eb\u00ec\u00ed\u00ee\u00ef\u00f1\u00f2\u00f3\u00f4\u00f5\u00f6\u00f8\u00f9\u00fa\u00fb\u00fc\u00fd\u00ff\u0100\u0101\u0112\u0113\u012a\u012b\u014c\u014d\u016a\u016b\u0152\u0153\u0178\u00a1\u00bf\u00ab\u00bb\u00d7\u00f7\u2010\u2013\u2014\u2018\u2019\u201c\u201d\u2026\u00b7\u2022\u00b0\u00a9\u00ae\u2122\u2190\u2191\u2192\u2193\u266a\u2665\u2605\u2606");

     public final String name;
     public final FontFamily fontFamily;
     public final String fontPath;
     public final float scale;
     /**
      * Characters boxed as Character, kept in source-string order with duplicates dropped;
      * isCharSupported checks membership here.
      */
     public final Set supportedChars;

     static {
          CoroutineResultUtil.register(new RetroFontStyle[]{BROS_1, CHRONO, CLASSIC, FANTASY_VI, MANA, ROBOT_MASTER, TO_THE_PAST});
     }

     public RetroFontStyle(String name, FontFamily fontFamily, String fontPath, float scale, String charToIntMap) {
          this.name = name;
          this.fontFamily = fontFamily;
          this.fontPath = fontPath;
          this.scale = scale;

          // Zero or one character gets the shared empty set or a singleton instead of a hash set.
          int length = charToIntMap.length();
          if (length == 0) {
               this.supportedChars = RootLocale.EMPTY;
               return;
          }
          if (length == 1) {
               this.supportedChars = SetFactory.singleton(charToIntMap.charAt(0));
               return;
          }
          // Initial capacity comes from the string length capped at 128, so long lists such as
          // Bros. (1) start at the cap and grow; the loop below runs once.
          Set linkedHashSet = new LinkedHashSet(CollectionCapacity.initialCapacity(charToIntMap.length() > 128 ? 128 : charToIntMap.length()));
          while (true) {
               for (int index = 0; index < charToIntMap.length(); index++) {
                    linkedHashSet.add(charToIntMap.charAt(index));
               }
               this.supportedChars = linkedHashSet;
               return;
          }
     }

     /**
      * Returns true when the style has no font family or the character is whitespace, so spaces
      * never break a run; otherwise the answer is membership in supportedChars.
      */
     public final boolean isCharSupported(char c) {
          FontFamily fontFamily = this.fontFamily;
          if (fontFamily == null || BooleanBase.isWhitespace(c)) {
               return true;
          }
          return this.supportedChars.contains(Character.valueOf(c));
     }

     /**
      * Returns ranges built as IntRangeBuilder.range(start, end), where end is the first index
      * past the run. Example with CHRONO and "ab ü cd": ab and cd pass and ü fails, and each
      * single space borders ü, so the result is range(0,2) and range(5,7).
      */
     public final List getSupportedRanges(String text) {
          // Throws NullPointerException for a null text before any work.
          text.getClass();
          // Having no font family, or empty text, gives an empty list.
          if (this.fontFamily == null || text.length() == 0) {
               return EmptyList.INSTANCE;
          }

          // One flag per character, all false at first; the passes below set them and then read
          // them back as runs.
          boolean[] supported = new boolean[text.length()];
          int start = 0;
          while (start < text.length()) {
               if (BooleanBase.isWhitespace(text.charAt(start))) {
                    start++;
               } else {
                    // end stops at the next whitespace or the text's end, so start to end is one
                    // word.
                    int end = start;
                    while (end < text.length() && !BooleanBase.isWhitespace(text.charAt(end))) {
                         end++;
                    }
                    Iterable intRange = IntRangeBuilder.range(start, end);

                    // a word is only marked when none of its letters or digits is missing from the font
                    boolean wordSupported = true;
                    if (!(intRange instanceof Collection) || !((Collection) intRange).isEmpty()) {
                         Iterator iterator = intRange.iterator();
                         while (iterator.hasNext()) {
                              int index = ((IntIterator) iterator).nextInt();
                              // Only letters and digits can disqualify a word.
                              if (Character.isLetterOrDigit(text.charAt(index)) && !isCharSupported(text.charAt(index))) {
                                   wordSupported = false;
                                   break;
                              }
                         }
                    }

                    if (wordSupported) {
                         // Each character of an accepted word is still checked, so an unsupported
                         // punctuation mark stays false and splits the run.
                         for (int j = start; j < end; j++) {
                              supported[j] = isCharSupported(text.charAt(j));
                         }
                    }
                    start = end;
               }
          }

          // whitespace between supported words (or at the text's edges next to one) joins them
          int gapStart = 0;
          while (gapStart < text.length()) {
               if (!BooleanBase.isWhitespace(text.charAt(gapStart))) {
                    gapStart++;
               } else {
                    int gapEnd = gapStart;
                    while (gapEnd < text.length() && BooleanBase.isWhitespace(text.charAt(gapEnd))) {
                         gapEnd++;
                    }
                    // A gap is marked when at least one neighbour is supported and each side is
                    // supported or is a text edge. For "  ab", the leading spaces join range(0,4).
                    boolean previousSupported = gapStart > 0 && supported[gapStart - 1];
                    boolean nextSupported = gapEnd < text.length() && supported[gapEnd];
                    if ((previousSupported || gapStart == 0) && (nextSupported || gapEnd == text.length()) && (previousSupported || nextSupported)) {
                         int k = gapStart;
                         while (true) {
                              if (k >= gapEnd) {
                                   break;
                              } else {
                                   supported[k] = true;
                                   k++;
                              }
                         }
                    }
                    gapStart = gapEnd;
               }
          }

          List arrayList = new ArrayList();

          int rangeStart = 0;
          // Collects each maximal run of true flags as one range, in ascending order, with at
          // least one unmarked index between ranges.
          while (rangeStart < text.length()) {
               if (!supported[rangeStart]) {
                    rangeStart++;
               } else {
                    int rangeEnd = rangeStart;
                    while (rangeEnd < text.length() && supported[rangeEnd]) {
                         rangeEnd++;
                    }
                    arrayList.add(IntRangeBuilder.range(rangeStart, rangeEnd));
                    rangeStart = rangeEnd;
               }
          }

          return arrayList;
     }

     @Override
     public final String toString() {
          return StringFormatter.format("RetroFontStyle(", this.name, ")");
     }
}
