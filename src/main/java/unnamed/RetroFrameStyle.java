/*
 * Describes an immutable frame style: a name, a border width, content padding, a corner step count
 * in 0..3, two flags and an optional FramePaint. A bitmask in the constructor decides whether the
 * flags stay on and whether the paint is kept. getScaledBorderWidth derives the drawn thickness
 * from the paint's ring count or from the inner-line flag. equals, hashCode and toString cover all
 * seven fields. The static block builds the named styles once at class load, converting ARGB longs
 * through Colors.argb.
 */
package unnamed;

import kotlin.Pair;
import java.util.List;

public final class RetroFrameStyle {
   public static final RetroFrameStyle classic;
   public static final RetroFrameStyle rounded;
   public static final RetroFrameStyle ornate;
   public static final RetroFrameStyle minimal;
   public static final RetroFrameStyle fantasyIv;
   public static final RetroFrameStyle fantasyVi;
   public static final RetroFrameStyle phantasia;
   public static final RetroFrameStyle breathII;
   public static final RetroFrameStyle mana3;
   public static final RetroFrameStyle terra;
   public static final RetroFrameStyle soul;
   public static final RetroFrameStyle phantasyIv;
   public static final RetroFrameStyle lagoon;
   public static final RetroFrameStyle chrys;
   public static final RetroFrameStyle olympus;
   public static final RetroFrameStyle avatar;
   public static final RetroFrameStyle ogreBlue;
   public static final RetroFrameStyle ogreRed;
   public static final RetroFrameStyle ocean;
   public final String name;
   public final float borderWidth;
   /**
    * Stored as a byte. The constructor only accepts values 0..3, so the cast never changes an
    * accepted value.
    */
   public final byte cornerSteps;
   public final float contentPadding;
   public final boolean innerLine;
   /**
    * Null when null is passed or when the constructor's 0x20 bit is set; getScaledBorderWidth then
    * falls back to the inner-line rule.
    */
   public final FramePaint paint;
   public final boolean framedTitle;

   /**
    * name must be non-null, because equals and hashCode call methods on it. For example, defaults
    * 112 is 0x70, so all three bits are set and the style has no inner line, no paint and no
    * framed title.
    */
   public RetroFrameStyle(String name, float borderWidth, int cornerSteps, float contentPadding, FramePaint paint, int defaults) {
      // Bits of defaults: 0x10 turns innerLine off, 0x20 drops the paint, 0x40 turns framedTitle off.
      boolean innerLine = (defaults & 0x10) == 0;
      FramePaint framePaint = (defaults & 0x20) != 0 ? null : paint;
      boolean framedTitle = (defaults & 0x40) == 0;
      this.name = name;
      this.borderWidth = borderWidth;
      this.cornerSteps = (byte)cornerSteps;
      this.contentPadding = contentPadding;
      this.innerLine = innerLine;
      this.paint = framePaint;
      this.framedTitle = framedTitle;
      // The check comes after the fields are assigned, but a count outside 0..3 still never yields
      // an object, since construction ends in the error path.
      if (cornerSteps < 0 || cornerSteps >= 4) {
         Logger2.error("cornerSteps must be in 0..3");
         throw null;
      }
   }

   /**
    * With a paint, the result is width times the paint's ring count, whatever innerLine is.
    * Without a paint, it is width times 3 when innerLine is on, and plain width otherwise. For
    * example, Ornate (2.0, innerLine on, no paint) gives 6.0, and Classic (3.0, both off) gives
    * 3.0.
    */
   public final float getScaledBorderWidth() {
      float width = this.borderWidth;
      FramePaint framePaint = this.paint;
      float factor;
      if (framePaint != null) {
         // A paint with an empty ring list gives 0.
         factor = (float)framePaint.rings.size();
      } else {
         if (!this.innerLine) {
            return width;
         }

         factor = 3.0F;
      }

      return width * factor;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other instanceof RetroFrameStyle) {
            RetroFrameStyle style = (RetroFrameStyle)other;
            // The floats are compared through Dp.equal and the paint through ObjectUtils.areEqual;
            // every one of the seven fields must match.
            if (this.name.equals(style.name) && Dp.equal(this.borderWidth, style.borderWidth) && this.cornerSteps == style.cornerSteps && Dp.equal(this.contentPadding, style.contentPadding) && this.innerLine == style.innerLine && ObjectUtils.areEqual(this.paint, style.paint) && this.framedTitle == style.framedTitle) {
               return result;
            }
         }

         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Folds the fields in the order equals checks them. It starts from name's hash times 31,
      // passes borderWidth, cornerSteps, contentPadding and innerLine through combine helpers with
      // 31, then adds the paint's hash (0 when null), multiplies by 31 and adds framedTitle's
      // hash.
      return ((LocaleSets.combineBoolean(StringFormatter.combine(this.contentPadding, LocaleSets.combine(this.cornerSteps, StringFormatter.combine(this.borderWidth, this.name.hashCode() * 31, 31), 31), 31), 31, this.innerLine) + (this.paint == null ? 0 : this.paint.hashCode())) * 31) + Boolean.hashCode(this.framedTitle);
   }

   @Override
   public final String toString() {
      // Both sizes are rendered through Dp.format; the other fields are appended as they are, in
      // declaration order.
      String borderWidthText = Dp.format(this.borderWidth);
      String paddingText = Dp.format(this.contentPadding);
      StringBuilder builder = StringFormatter.startBuilder("RetroFrameStyle(name=", this.name, ", borderWidth=", borderWidthText, ", cornerSteps=");
      builder.append(this.cornerSteps);
      builder.append(", contentPadding=");
      builder.append(paddingText);
      builder.append(", innerLine=");
      builder.append(this.innerLine);
      builder.append(", paint=");
      builder.append(this.paint);
      builder.append(", framedTitle=");
      return LocaleSets.appendAndBuild(builder, this.framedTitle, ")");
   }

   static {
      // Boxed 0, 1 and 2, reused in the Integer lists given to several FramePaint constructors
      // below.
      Integer zero = 0;
      Integer one = 1;
      Integer two = 2;
      // 112 sets 0x10, 0x20 and 0x40, so all options are off and the scaled border stays at 3.0.
      classic = new RetroFrameStyle("Classic", 3.0F, 1, 12.0F, (FramePaint)null, 112);
      // Identical to Classic except for cornerSteps 3, the largest accepted value.
      rounded = new RetroFrameStyle("Rounded", 3.0F, 3, 12.0F, (FramePaint)null, 112);
      // 96 is 0x20 plus 0x40, which keeps innerLine on, so the scaled border is 2.0 × 3 = 6.0.
      ornate = new RetroFrameStyle("Ornate", 2.0F, 1, 10.0F, (FramePaint)null, 96);
      // Thinnest border and widest padding, with cornerSteps 0; like Classic, all options are off.
      minimal = new RetroFrameStyle("Minimal", 1.0F, 0, 14.0F, (FramePaint)null, 112);
      // Flag 16 is 0x10 alone: innerLine off, paint kept, framedTitle on. With the paint present,
      // the scaled border is 2.0 times its ring count. Most painted styles below use the same
      // flag.
      fantasyIv = new RetroFrameStyle("Fantasy (IV)", 2.0F, 1, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4285756275L)), new ColorValue(Colors.argb(4294967295L)), new ColorValue(Colors.argb(4285756275L))}), (List)null, (List)null, (List)null, (CornerStyle)null, Colors.argb(4278190179L), 0L, (ColorValue)null, (Dp)null, 0, 0, Colors.argb(4294769916L), Colors.argb(4290561252L), Colors.argb(4294496312L), Colors.argb(4278190080L), 2014), 16);
      fantasyVi = new RetroFrameStyle("Fantasy (VI)", 2.0F, 1, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4293324528L)), new ColorValue(Colors.argb(4289045416L)), new ColorValue(Colors.argb(4282599499L))}), (List)null, (List)null, (List)null, (CornerStyle)null, Colors.argb(4283058597L), Colors.argb(4278190162L), (ColorValue)null, (Dp)null, 0, 12, Colors.argb(4294769916L), Colors.argb(4291349736L), Colors.argb(4294496312L), Colors.argb(4278190080L), 926), 16);
      // Six colours with a six-entry Integer list. The other styles either leave that list null or
      // match it to their colour count.
      phantasia = new RetroFrameStyle("Phantasia", 2.0F, 1, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4278190080L)), new ColorValue(Colors.argb(4284699193L)), new ColorValue(Colors.argb(4291739045L)), new ColorValue(Colors.argb(4291739045L)), new ColorValue(Colors.argb(4284699193L)), new ColorValue(Colors.argb(4278190080L))}), (List)Checks.asList(new Integer[]{zero, one, one, one, zero, zero}), (List)null, (List)null, (CornerStyle)null, Colors.argb(4278204820L), Colors.argb(4278194225L), (ColorValue)null, (Dp)null, 0, 16, Colors.argb(4294769916L), Colors.argb(4291088620L), Colors.argb(4293970016L), Colors.argb(4278190080L), 924), 16);
      // Five colours with a five-entry Integer list. This and Terra are the only styles that pass
      // a ColorValue in the eighth paint argument.
      breathII = new RetroFrameStyle("Breath (II)", 2.0F, 1, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4278190080L)), new ColorValue(Colors.argb(4292727024L)), new ColorValue(Colors.argb(4287267488L)), new ColorValue(Colors.argb(4281206290L)), new ColorValue(Colors.argb(4292398058L))}), Checks.asList(new Integer[]{zero, one, one, one, one}), (List)null, (List)null, (CornerStyle)null, Colors.argb(4280877065L), Colors.argb(4280745988L), new ColorValue(Colors.argb(4283629617L)), (Dp)null, 0, 16, Colors.argb(4294769916L), Colors.argb(4292921560L), Colors.argb(4294496312L), Colors.argb(4278190080L), 796), 16);
      mana3 = new RetroFrameStyle("Mana (3)", 1.5F, 0, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4278190080L)), new ColorValue(Colors.argb(4291085514L)), new ColorValue(Colors.argb(4294769663L)), new ColorValue(Colors.argb(4287401362L)), new ColorValue(Colors.argb(4278190080L))}), (List)null, (List)null, (List)null, (CornerStyle)null, Colors.argb(4278352384L), Colors.argb(4278337792L), (ColorValue)null, (Dp)null, 0, 16, Colors.argb(4294769916L), Colors.argb(4291881160L), Colors.argb(4294496312L), Colors.argb(4278190080L), 926), 16);
      // The only style that passes a Dp to its paint; it uses cornerSteps 2.
      terra = new RetroFrameStyle("Terra", 1.5F, 2, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4289243298L)), new ColorValue(Colors.argb(4294967295L)), new ColorValue(Colors.argb(4294967295L)), new ColorValue(Colors.argb(4286479990L))}), (List)null, (List)null, (List)null, (CornerStyle)null, Colors.argb(4278190187L), Colors.argb(4278190187L), new ColorValue(Colors.argb(4278190146L)), new Dp(64.0F), 0, 13, Colors.argb(4294769916L), Colors.argb(4291348720L), Colors.argb(4294500416L), Colors.argb(4278190080L), 542), 16);
      soul = new RetroFrameStyle("Soul", 2.0F, 1, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4278190080L)), new ColorValue(Colors.argb(4288269823L)), new ColorValue(Colors.argb(4294966520L)), new ColorValue(Colors.argb(4288269823L))}), (List)null, (List)null, (List)null, (CornerStyle)null, Colors.argb(4278190080L), 0L, (ColorValue)null, (Dp)null, 0, 0, Colors.argb(4294769916L), Colors.argb(4290300124L), Colors.argb(4294496312L), Colors.argb(4278190080L), 2014), 16);
      // Passes 2 in the first int paint argument, where most styles pass 0, and pairs five colours
      // with a five-entry Integer list.
      phantasyIv = new RetroFrameStyle("Phantasy (IV)", 1.5F, 0, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4278199403L)), new ColorValue(Colors.argb(4285230443L)), new ColorValue(Colors.argb(4290098869L)), new ColorValue(Colors.argb(4290098869L)), new ColorValue(Colors.argb(4285230443L))}), Checks.asList(new Integer[]{zero, zero, zero, zero, two}), (List)null, (List)null, (CornerStyle)null, Colors.argb(4278199403L), 0L, (ColorValue)null, (Dp)null, 2, 0, Colors.argb(4294769916L), Colors.argb(4290299104L), Colors.argb(4294496312L), Colors.argb(4278190080L), 1500), 16);
      lagoon = new RetroFrameStyle("Lagoon", 1.5F, 1, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4278191224L)), new ColorValue(Colors.argb(4286349460L)), new ColorValue(Colors.argb(4293718778L)), new ColorValue(Colors.argb(4286349460L)), new ColorValue(Colors.argb(4278191224L))}), (List)null, (List)null, (List)null, (CornerStyle)null, Colors.argb(4278190121L), Colors.argb(4278190236L), (ColorValue)null, (Dp)null, 0, 16, Colors.argb(4294769916L), Colors.argb(4290824428L), Colors.argb(4294496312L), Colors.argb(4278190080L), 926), 16);
      // The only style that fills both Integer list arguments, each with four entries to match its
      // four colours.
      chrys = new RetroFrameStyle("Chrys", 2.0F, 0, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4278190080L)), new ColorValue(Colors.argb(4294967295L)), new ColorValue(Colors.argb(4294967295L)), new ColorValue(Colors.argb(4278190080L))}), Checks.asList(new Integer[]{zero, one, one, one}), Checks.asList(new Integer[]{one, two, one, two}), (List)null, (CornerStyle)null, Colors.argb(4278211327L), 0L, (ColorValue)null, (Dp)null, 1, 0, Colors.argb(4294769916L), Colors.argb(4292141823L), Colors.argb(4294961248L), Colors.argb(4278190080L), 1496), 16);
      // Two colours, and the only style with a ColorValue list in the fourth paint argument,
      // holding the same two values in reverse order.
      olympus = new RetroFrameStyle("Olympus", 2.0F, 0, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4294967295L)), new ColorValue(Colors.argb(4284768460L))}), (List)null, (List)null, Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4284768460L)), new ColorValue(Colors.argb(4294967295L))}), (CornerStyle)null, Colors.argb(4278190080L), 0L, (ColorValue)null, (Dp)null, 0, 0, Colors.argb(4294769916L), Colors.argb(4291085548L), Colors.argb(4294496312L), Colors.argb(4278190080L), 2006), 16);
      // Flag 80 is 0x10 plus 0x40, so innerLine and framedTitle are off and the paint is kept. Its
      // CornerStyle is six 6-character rows whose 'l', 'w' and space characters each map to a
      // colour.
      avatar = new RetroFrameStyle("Avatar", 2.0F, 0, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4294967295L)), new ColorValue(Colors.argb(4294967295L)), new ColorValue(Colors.argb(4278190080L)), new ColorValue(Colors.argb(4290160127L))}), (List)null, (List)null, (List)null, new CornerStyle(Checks.asList(new String[]{"llll w", "l  l w", "l  l w", "llllll", "   lw ", "wwwl  "}), MapBuilder.toMap(new Pair[]{new Pair('l', new ColorValue(Colors.argb(4290160127L))), new Pair('w', new ColorValue(Colors.argb(4294967295L))), new Pair(' ', new ColorValue(Colors.argb(4278190080L)))})), Colors.argb(4278190080L), 0L, (ColorValue)null, (Dp)null, 0, 0, Colors.argb(4294769916L), Colors.argb(4291806463L), Colors.argb(4294496312L), Colors.argb(4278190080L), 1998), 80);
      // Built through StyleFactory from a name and three colours; Ogre (Red) follows the same
      // pattern.
      ogreBlue = StyleFactory.create("Ogre (Blue)", Colors.argb(4280295557L), Colors.argb(4279308619L), Colors.argb(4291086576L));
      ogreRed = StyleFactory.create("Ogre (Red)", Colors.argb(4287445048L), Colors.argb(4282190859L), Colors.argb(4294233292L));
      // cornerSteps 3 with a CornerStyle of eight 9-character rows. Its map has entries only for
      // 'w' and 'd', not for the spaces that fill the rest of each row.
      ocean = new RetroFrameStyle("Ocean", 1.5F, 3, 12.0F, new FramePaint(Checks.asList(new ColorValue[]{new ColorValue(Colors.argb(4282140230L)), new ColorValue(Colors.argb(4285825666L)), new ColorValue(Colors.argb(4293326586L)), new ColorValue(Colors.argb(4281092686L))}), (List)null, (List)null, (List)null, new CornerStyle(Checks.asList(new String[]{"         ", "         ", "         ", "      ww ", "     wwd ", "    wwd  ", "   wwd   ", "   wd    "}), MapBuilder.toMap(new Pair[]{new Pair('w', new ColorValue(Colors.argb(4293326586L))), new Pair('d', new ColorValue(Colors.argb(4281092686L)))})), Colors.argb(4278264356L), Colors.argb(4278219892L), (ColorValue)null, (Dp)null, 3, 16, Colors.argb(4294769916L), Colors.argb(4290569444L), Colors.argb(4294496312L), Colors.argb(4278190080L), 398), 16);
      Checks.asList(new RetroFrameStyle[]{classic, rounded, ornate, minimal, avatar, breathII, chrys, fantasyIv, fantasyVi, lagoon, mana3, ocean, ogreBlue, ogreRed, olympus, phantasia, phantasyIv, soul, terra});
   }
}
