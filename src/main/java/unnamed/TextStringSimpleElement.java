/*
 * Describes a single-line text modifier by its text, style, font resolver and overflow mode.
 * create builds a fresh TextNode from these values with softWrap, singleLine and needsRedraw set.
 * update later diffs a new element against that node instead of replacing it: it copies changed
 * values across and resets the node's layout cache when the text or any layout input changed. Only
 * for an attached node does it then request the matching layout or draw invalidation. equals and
 * hashCode cover the same four fields.
 */
package unnamed;

public final class TextStringSimpleElement extends NodeElement {

     public final TextStyle style;
     public final FontFamilyResolver fontFamilyResolver;
     public final int overflow;
     public final String text;

     public TextStringSimpleElement(String text, TextStyle style, FontFamilyResolver fontFamilyResolver, int overflow) {
          this.text = text;
          this.style = style;
          this.fontFamilyResolver = fontFamilyResolver;
          this.overflow = overflow;
     }

     @Override
     public final ModifierNode create() {
          TextNode textNode = new TextNode();
          textNode.text = this.text;
          textNode.style = this.style;
          textNode.fontFamilyResolver = this.fontFamilyResolver;
          textNode.softWrap = true;
          textNode.singleLine = true;
          textNode.overflow = this.overflow;
          textNode.needsRedraw = true;
          return textNode;
     }

     @Override
     public final boolean equals(Object obj) {
          if (this == obj) {
               return true;
          }
          if (!(obj instanceof TextStringSimpleElement)) {
               return false;
          }
          TextStringSimpleElement textStringSimpleElement = (TextStringSimpleElement) obj;
          return ObjectUtils.areEqual(this.text, textStringSimpleElement.text) && ObjectUtils.areEqual(this.style, textStringSimpleElement.style) && ObjectUtils.areEqual(this.fontFamilyResolver, textStringSimpleElement.fontFamilyResolver) && this.overflow == textStringSimpleElement.overflow;
     }

     @Override
     public final int hashCode() {
          // Apart from the fixed terms 1 and 1231, only the four fields that equals compares feed
          // the hash, so equal elements hash alike.
          return (((((this.fontFamilyResolver.hashCode() + (this.style.hashCode() + this.text.hashCode() * 31) * 31) * 31 + 1) * 31 + 1231) * 31 + this.overflow) * 31 + 1) * 31;
     }

     @Override
     public final void update(ModifierNode node) {
          boolean layoutStyleChanged;
          TextNode textNode = (TextNode) node;
          TextStyle textStyle = this.style;
          // Fails fast with a NullPointerException on a null node.
          textNode.getClass();
          TextStyle currentStyle = textNode.style;
          boolean layoutChanged = true;
          // A draw-only change needs different style objects whose span styles also differ;
          // passing the same instance skips the comparison.
          boolean drawStyleChanged = textStyle != currentStyle && !textStyle.spanStyle.equalsStyle(currentStyle.spanStyle);
          String text = this.text;
          boolean textChanged = !ObjectUtils.areEqual(textNode.text, text);
          // New text also drops the node's cached paragraph.
          if (textChanged) {
               textNode.text = text;
               textNode.cachedParagraph = null;
          }
          layoutStyleChanged = !textNode.style.isEquivalent(this.style);
          textNode.style = this.style;
          boolean optionsChanged = layoutStyleChanged;
          // A node not flagged for redraw is switched on, and this counts as an option change.
          if (!textNode.needsRedraw) {
               textNode.needsRedraw = true;
               optionsChanged = true;
          }
          int currentOverflow = textNode.overflow;
          int newOverflow = this.overflow;
          if (currentOverflow != newOverflow) {
               textNode.overflow = newOverflow;
               optionsChanged = true;
          }
          if (!textNode.singleLine) {
               textNode.singleLine = true;
               optionsChanged = true;
          }
          FontFamilyResolver currentResolver = textNode.fontFamilyResolver;
          FontFamilyResolver newResolver = this.fontFamilyResolver;
          if (!ObjectUtils.areEqual(currentResolver, newResolver)) {
               textNode.fontFamilyResolver = newResolver;
               optionsChanged = true;
          }
          // layoutChanged keeps its initial true only when softWrap had to be switched on;
          // otherwise it follows optionsChanged, so a new overflow mode alone still reaches the
          // cache reset below.
          if (textNode.softWrap) {
               layoutChanged = optionsChanged;
          } else {
               textNode.softWrap = true;
          }
          // Copies every node input into the layout cache and drops each stored measurement, so
          // nothing computed from the old inputs survives. stateBits is shifted left by two with
          // bit 1 set, so 1 becomes 6.
          if (textChanged || layoutChanged) {
               ParagraphLayoutCache layoutResult = textNode.layoutResult();
               String nodeText = textNode.text;
               TextStyle nodeStyle = textNode.style;
               FontFamilyResolver nodeResolver = textNode.fontFamilyResolver;
               boolean softWrap = textNode.softWrap;
               boolean singleLine = textNode.singleLine;
               int nodeOverflow = textNode.overflow;
               boolean needsRedraw = textNode.needsRedraw;
               layoutResult.text = nodeText;
               layoutResult.style = nodeStyle;
               layoutResult.fontFamilyResolver = nodeResolver;
               layoutResult.softWrap = softWrap;
               layoutResult.singleLine = singleLine;
               layoutResult.overflow = nodeOverflow;
               layoutResult.needsRedraw = needsRedraw;
               layoutResult.stateBits = (layoutResult.stateBits << 2) | 2;
               layoutResult.paragraph = null;
               layoutResult.intrinsics = null;
               layoutResult.layoutDirection = null;
               layoutResult.cachedWidth = -1;
               layoutResult.cachedHeight = -1;
               layoutResult.constraints = Constraints.create(0, 0, 0, 0);
               layoutResult.layoutSize = 0L;
               layoutResult.didOverflow = false;
          }
          // A detached node only keeps the new values. While attached, the text layout cache is
          // invalidated on new text, or on a draw style change when a cached result exists.
          if (textNode.attached) {
               if (textChanged || (drawStyleChanged && textNode.cachedResult != null)) {
                    TextLayoutCache.invalidate(textNode);
               }
               if (textChanged || layoutChanged) {
                    CoroutineResultUtil.invalidateLayout(textNode);
                    FieldUpdaterBase.invalidateDraw(textNode);
               }
               if (drawStyleChanged) {
                    FieldUpdaterBase.invalidateDraw(textNode);
               }
          }
     }
}
