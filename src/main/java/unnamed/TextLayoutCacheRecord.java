/*
 * Snapshot state record holding the inputs of a text layout together with the cached layout
 * result. Each record carries a snapshotId; copy and withTime build a fresh record through create,
 * copy every field across with assign and then stamp the id, so a copy shares the field values but
 * never the record object itself.
 */
package unnamed;

import java.util.List;

public final class TextLayoutCacheRecord extends Node {
   public StyledText visualText;
   public List annotations;
   public TextRange composition;
   public TextStyle textStyle;
   public boolean singleLine;
   public boolean softWrap;
   public LayoutDir layoutDirection;
   public FontFamilyResolver fontFamilyResolver;
   public ParagraphLayoutCache layoutResult;
   public float densityValue;
   public float fontScale;
   public long constraints;

   /**
    * Copies every field, the cached layoutResult included; the values are shared, not cloned.
    * getClass throws NullPointerException for a null record, and a record of another Node type
    * fails the cast.
    */
   @Override
   public final void assign(Node record) {
      record.getClass();
      TextLayoutCacheRecord other = (TextLayoutCacheRecord)record;
      this.visualText = other.visualText;
      this.annotations = other.annotations;
      this.composition = other.composition;
      this.textStyle = other.textStyle;
      this.singleLine = other.singleLine;
      this.softWrap = other.softWrap;
      this.densityValue = other.densityValue;
      this.fontScale = other.fontScale;
      this.layoutDirection = other.layoutDirection;
      this.fontFamilyResolver = other.fontFamilyResolver;
      this.constraints = other.constraints;
      this.layoutResult = other.layoutResult;
   }

   public final Node create() {
      return new TextLayoutCacheRecord();
   }

   /**
    * The copy keeps this record's own snapshotId.
    */
   @Override
   public final Node copy() {
      return withTime(this.snapshotId);
   }

   /**
    * Order matters: assign copies only the fields, so snapshotId is set afterwards to the given
    * time.
    */
   @Override
   public final Node withTime(long time) {
      Node record = create();
      record.assign(this);
      record.snapshotId = time;
      return record;
   }

   @Override
   public final String toString() {
      StyledText visualText = this.visualText;
      List annotations = this.annotations;
      TextRange composition = this.composition;
      TextStyle textStyle = this.textStyle;
      boolean singleLine = this.singleLine;
      boolean softWrap = this.softWrap;
      float densityValue = this.densityValue;
      float fontScale = this.fontScale;
      LayoutDir layoutDirection = this.layoutDirection;
      FontFamilyResolver fontFamilyResolver = this.fontFamilyResolver;
      long constraints = this.constraints;
      ParagraphLayoutCache layoutResult = this.layoutResult;
      StringBuilder builder = new StringBuilder();
      builder.append("CacheRecord(visualText=");
      builder.append(visualText);
      builder.append(", annotations=");
      builder.append(annotations);
      builder.append(", composition=");
      builder.append(composition);
      builder.append(", textStyle=");
      builder.append(textStyle);
      builder.append(", singleLine=");
      builder.append(singleLine);
      builder.append(", softWrap=");
      builder.append(softWrap);
      builder.append(", densityValue=");
      builder.append(densityValue);
      builder.append(", fontScale=");
      builder.append(fontScale);
      builder.append(", layoutDirection=");
      builder.append(layoutDirection);
      builder.append(", fontFamilyResolver=");
      builder.append(fontFamilyResolver);
      builder.append(", constraints=");
      // The packed constraints long is wrapped in Constraints so that type's own toString is
      // printed instead of the raw number.
      builder.append(new Constraints(constraints));
      builder.append(", layoutResult=");
      builder.append(layoutResult);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Takes the id of the current snapshot. densityValue and fontScale start as NaN, which compares
    * unequal to every float including itself, so any equality test against a real density or scale
    * fails until they are set.
    */
   public TextLayoutCacheRecord() {
      super(Snapshots.current().id());
      this.densityValue = Float.NaN;
      this.fontScale = Float.NaN;
      this.constraints = Constraints.withDefaults(0, 0, 0, 0, 15);
   }
}
