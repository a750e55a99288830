/*
 * Immutable set of colours and ring settings for painting a framed shape. The constructor first
 * swaps masked arguments for defaults, then stores every field and validates them, failing through
 * Logger2.fail on the first broken rule. equals, hashCode and toString each cover all fifteen
 * fields, with packed colour longs compared through PackedIntPair and shown through
 * ColorValue.describe.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class FramePaint {
    /**
     * Nullable; when null, no corner style is applied.
     */
    public final CornerStyle corner;
    /**
     * Corner step for the fill, checked to be in 0..3.
     */
    public final int fillCorners;
    public final ColorValue fillMiddle;
    public final Dp fillPeriod;
    public final long onAccent;
    /**
     * Nullable; when set, it has one entry per ring, each from 1 to 3.
     */
    public final List ringCornerSizes;
    /**
     * Nullable; when set, it has one corner step per ring, each from 0 to 3.
     */
    public final List ringCorners;
    /**
     * Nullable; when set, it has one entry per ring.
     */
    public final List ringShades;
    /**
     * Must not be empty; its size fixes the required size of the other per-ring lists.
     */
    public final List rings;
    public final long text;
    public final long textDim;
    /**
     * Packed colour longs, compared with PackedIntPair.areEqual and never null.
     */
    public final long fillTop;
    public final long fillBottom;
    /**
     * At least 1.
     */
    public final int bands;
    public final long accent;

    /**
     * defaults is a bitmask: 0x2, 0x4, 0x8, 0x10, 0x80 and 0x100 null out their argument, 0x40
     * copies fillTop, 0x200 zeroes fillCorners and 0x400 sets bands to 1. With 0x440, fillBottom
     * becomes fillTop and bands becomes 1. Bits for rings, fillTop and the text and accent colours
     * are not read.
     */
    public FramePaint(List rings, List ringCorners, List ringCornerSizes, List ringShades, CornerStyle corner, long fillTop, long fillBottom, ColorValue fillMiddle, Dp fillPeriod, int fillCorners, int bands, long text, long textDim, long accent, long onAccent, int defaults) {
        // each set bit of defaults puts the matching argument back to its default
        if ((defaults & 2) != 0) {
            ringCorners = null;
        }
        ringCornerSizes = (defaults & 4) != 0 ? null : ringCornerSizes;
        ringShades = (defaults & 8) != 0 ? null : ringShades;
        corner = (defaults & 0x10) != 0 ? null : corner;
        // The default bottom colour equals fillTop, which gives a single-colour fill.
        fillBottom = (defaults & 0x40) != 0 ? fillTop : fillBottom;
        fillMiddle = (defaults & 0x80) != 0 ? null : fillMiddle;
        fillPeriod = (defaults & 0x100) != 0 ? null : fillPeriod;
        fillCorners = (defaults & 0x200) != 0 ? 0 : fillCorners;
        bands = (defaults & 0x400) != 0 ? 1 : bands;
        this.rings = rings;
        this.ringCorners = ringCorners;
        this.ringCornerSizes = ringCornerSizes;
        this.ringShades = ringShades;
        this.corner = corner;
        this.fillTop = fillTop;
        this.fillBottom = fillBottom;
        this.fillMiddle = fillMiddle;
        this.fillPeriod = fillPeriod;
        this.fillCorners = fillCorners;
        this.bands = bands;
        this.text = text;
        this.textDim = textDim;
        this.accent = accent;
        this.onAccent = onAccent;

        // Logger2.fail is expected to throw; if it returns, throw null raises a
        // NullPointerException, so construction never completes with bad input.
        if (rings.isEmpty()) {
            Logger2.fail("a painted frame needs a border");
            throw null;
        }
        // A null ringCorners is checked as an empty list. Only the local is replaced, so the
        // stored field stays null.
        List fallback = EmptyValues.LIST;
        if (ringCorners != null) {
            if (ringCorners.size() != rings.size()) {
                Logger2.fail("one corner per ring");
                throw null;
            }
        } else {
            // fallback itself keeps the empty list, so it can serve again below as the default for
            // corner sizes.
            ringCorners = fallback;
        }
        if (!ringCorners.isEmpty()) {
            for (Iterator iterator = ringCorners.iterator(); iterator.hasNext(); ) {
                int step = ((Number) iterator.next()).intValue();
                // Accepted steps are 0, 1, 2 and 3; -1 or 4 fails.
                if (step < 0 || step >= 4) {
                    Logger2.fail("corner steps out of range");
                    throw null;
                }
            }
        }
        List sizes = this.ringCornerSizes;
        // Like ringCorners, a non-null ringCornerSizes must match rings in size: 3 rings need 3
        // sizes.
        if (sizes != null && sizes.size() != this.rings.size()) {
            Logger2.fail("one corner size per ring");
            throw null;
        }
        List cornerSizes = this.ringCornerSizes;
        if (cornerSizes != null) {
            // With no sizes given, fallback is still the empty list, so the range loop below is
            // skipped.
            fallback = cornerSizes;
        }
        if (!fallback.isEmpty()) {
            for (Iterator iterator = fallback.iterator(); iterator.hasNext(); ) {
                int size = ((Number) iterator.next()).intValue();
                // Sizes must be 1 to 3; 0 and 4 fail. This differs from the 0..3 rule for corner
                // steps.
                if (1 > size || size >= 4) {
                    Logger2.fail("corner size out of range");
                    throw null;
                }
            }
        }
        List shades = this.ringShades;
        // ringShades needs only the size match; its entries are not range-checked.
        if (shades != null && shades.size() != this.rings.size()) {
            Logger2.fail("one shade per ring");
            throw null;
        }
        int cf = this.fillCorners;
        // The same 0..3 rule as each ring's corner step, applied after the 0x200 default.
        if (cf < 0 || cf >= 4) {
            Logger2.fail("corner steps out of range");
            throw null;
        }
        // bands of 0 or below fails; the 0x400 default of 1 always passes.
        if (this.bands < 1) {
            Logger2.fail("bands must be at least 1");
            throw null;
        }
    }

    /**
     * Compares every field. Packed colours go through PackedIntPair.areEqual and nullable fields
     * through areEqual.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FramePaint) {
            FramePaint o = (FramePaint) other;
            // rings is never null after construction, so equals is called on it directly, while
            // the nullable fields go through areEqual.
            if (this.rings.equals(o.rings)) {
                if (ObjectUtils.areEqual(this.ringCorners, o.ringCorners)) {
                    if (ObjectUtils.areEqual(this.ringCornerSizes, o.ringCornerSizes)) {
                        if (ObjectUtils.areEqual(this.ringShades, o.ringShades)) {
                            if (ObjectUtils.areEqual(this.corner, o.corner)) {
                                int flag = ColorValue.companionFlag;
                                if (PackedIntPair.areEqual(this.fillTop, o.fillTop)) {
                                    if (PackedIntPair.areEqual(this.fillBottom, o.fillBottom)) {
                                        if (ObjectUtils.areEqual(this.fillMiddle, o.fillMiddle)) {
                                            if (ObjectUtils.areEqual(this.fillPeriod, o.fillPeriod)) {
                                                if (this.fillCorners == o.fillCorners) {
                                                    if (this.bands == o.bands) {
                                                        if (PackedIntPair.areEqual(this.text, o.text)) {
                                                            if (PackedIntPair.areEqual(this.textDim, o.textDim)) {
                                                                if (PackedIntPair.areEqual(this.accent, o.accent)) {
                                                                    if (PackedIntPair.areEqual(this.onAccent, o.onAccent)) {
                                                                        return true;
                                                                    }
                                                                    return false;
                                                                }
                                                                return false;
                                                            }
                                                            return false;
                                                        }
                                                        return false;
                                                    }
                                                    return false;
                                                }
                                                return false;
                                            }
                                            return false;
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                                return false;
                            }
                            return false;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as (result + fieldHash) * 31 in declaration order, and a null
        // field adds 0.
        int result = this.rings.hashCode();
        result = result * 31;
        List corners = this.ringCorners;
        result = (result + (corners == null ? 0 : corners.hashCode())) * 31;
        List sizes = this.ringCornerSizes;
        result = (result + (sizes == null ? 0 : sizes.hashCode())) * 31;
        List shades = this.ringShades;
        result = (result + (shades == null ? 0 : shades.hashCode())) * 31;
        CornerStyle cornerStyle = this.corner;
        result = (result + (cornerStyle == null ? 0 : cornerStyle.hashCode())) * 31;
        int flag = ColorValue.companionFlag;
        result = LocaleSets.combine(this.fillTop, result, 31);
        result = LocaleSets.combine(this.fillBottom, result, 31);
        ColorValue middle = this.fillMiddle;
        // fillMiddle contributes the hash of its long value and fillPeriod that of its float
        // value, not their own hashCode.
        result = (result + (middle == null ? 0 : Long.hashCode(middle.value))) * 31;
        result = (result + (this.fillPeriod != null ? Float.hashCode(this.fillPeriod.value) : 0)) * 31;
        result = DataClassHelpers.hashInt(this.fillCorners, result, 31);
        result = DataClassHelpers.hashInt(this.bands, result, 31);
        result = LocaleSets.combine(this.text, result, 31);
        result = LocaleSets.combine(this.textDim, result, 31);
        result = LocaleSets.combine(this.accent, result, 31);
        // onAccent is added last without a further multiply by 31.
        return Long.hashCode(this.onAccent) + result;
    }

    @Override
    public String toString() {
        // Colours are shown through ColorValue.describe rather than as raw longs.
        String fillTop = ColorValue.describe(this.fillTop);
        String fillBottom = ColorValue.describe(this.fillBottom);
        String text = ColorValue.describe(this.text);
        String textDim = ColorValue.describe(this.textDim);
        String accent = ColorValue.describe(this.accent);
        String onAccent = ColorValue.describe(this.onAccent);
        StringBuilder builder = new StringBuilder("FramePaint(rings=");
        builder.append(this.rings);
        builder.append(", ringCorners=");
        builder.append(this.ringCorners);
        builder.append(", ringCornerSizes=");
        builder.append(this.ringCornerSizes);
        builder.append(", ringShades=");
        builder.append(this.ringShades);
        builder.append(", corner=");
        builder.append(this.corner);
        builder.append(", fillTop=");
        builder.append(fillTop);
        builder.append(", fillBottom=");
        builder.append(fillBottom);
        builder.append(", fillMiddle=");
        builder.append(this.fillMiddle);
        builder.append(", fillPeriod=");
        builder.append(this.fillPeriod);
        builder.append(", fillCorners=");
        builder.append(this.fillCorners);
        builder.append(", bands=");
        builder.append(this.bands);
        builder.append(", text=");
        builder.append(text);
        builder.append(", textDim=");
        // Appends textDim and the accent label, value and trailing label in that order; finish
        // then adds onAccent and the closing bracket.
        StringFormatter.appendAll(builder, textDim, ", accent=", accent, ", onAccent=");
        return StringFormatter.finish(builder, onAccent, ")");
    }
}
