/*
 * Builds a StyledText by appending plain and styled character sequences, keeping the growing text
 * and a list of span entries side by side. Spans from styled input are copied with their positions
 * shifted by the text length at the moment of appending, so each span stays on the same
 * characters. build turns each entry into a span range using the final text length and returns a
 * new StyledText.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StyledTextBuilder implements Appendable {
   /**
    * Its length just before an append is the offset added to that append's spans.
    */
   public final StringBuilder text = new StringBuilder(16);
   /**
    * SpanEntry objects in append order; only build turns them into ranges.
    */
   public final ArrayList spans = new ArrayList();

   /**
    * Starts from the given StyledText, so its text and spans sit at offset 0.
    */
   public StyledTextBuilder(StyledText styledText) {
      this.appendStyledText(styledText);
   }

   public final void appendStyledText(StyledText styledText) {
      StringBuilder text = this.text;
      int offset = text.length();
      text.append(styledText.text);
      List ranges = styledText.spans;
      if (ranges != null) {
         int count = ranges.size();

         // Span positions are shifted by the length of the text already built.
         for (int index = 0; index < count; ++index) {
            SpanRange range = (SpanRange)ranges.get(index);
            SpanEntry entry = new SpanEntry(range.kind, range.end + offset, range.start + offset, range.value);
            this.spans.add(entry);
         }
      }
   }

   @Override
   public final Appendable append(CharSequence sequence) {
      if (sequence instanceof StyledText) {
         this.appendStyledText((StyledText)sequence);
      } else {
         this.text.append(sequence);
      }

      return this;
   }

   @Override
   public final Appendable append(CharSequence sequence, int start, int end) {
      // For a StyledText, only the characters from start to end are appended, and
      // SpanUtils.spansInRange picks the spans for that slice.
      if (sequence instanceof StyledText) {
         StyledText styledText = (StyledText)sequence;
         int offset = this.text.length();
         this.text.append(styledText.text, start, end);
         List ranges = SpanUtils.spansInRange(styledText, start, end, null);
         if (ranges != null) {
            int count = ranges.size();

            for (int index = 0; index < count; ++index) {
               SpanRange range = (SpanRange)ranges.get(index);
               SpanEntry entry = new SpanEntry(range.kind, range.end + offset, range.start + offset, range.value);
               this.spans.add(entry);
            }
         }
      } else {
         // Plain sequences add characters only, never spans.
         this.text.append(sequence, start, end);
      }

      return this;
   }

   @Override
   public final Appendable append(char c) {
      this.text.append(c);
      return this;
   }

   /**
    * Passes the final text length to toSpanRange for each entry. Nothing is cleared, so the
    * builder can keep appending after build.
    */
   public final StyledText build() {
      StringBuilder text = this.text;
      String content = text.toString();
      ArrayList entries = this.spans;
      ArrayList ranges = new ArrayList(entries.size());
      int count = entries.size();

      for (int index = 0; index < count; ++index) {
         ranges.add(((SpanEntry)entries.get(index)).toSpanRange(text.length()));
      }

      return new StyledText(content, ranges);
   }
}
