/*
 * Drawing interface in which sizes and offsets are two floats packed into one long, the first in
 * the high 32 bits and the second in the low 32. Static helpers fill in omitted arguments
 * according to a bit mask, then call the abstract draw methods. An implementer therefore supplies
 * only those methods plus the draw context and layout direction.
 */
package unnamed;

public interface Drawing extends gs0 {
    default long getCenterOffset() {
        return a90.u(getDrawContext().o());
    }

    default long getSize() {
        return getDrawContext().o();
    }

    /**
     * Subtracts each half separately by reading it back from its float bits and repacking the
     * difference. For example, (5,3) minus (2,1) gives (3,2).
     */
    static long subtractPacked(long first, long second) {
        float dx = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
        return (Float.floatToRawIntBits(Float.intBitsToFloat((int) (first & 4294967295L)) - Float.intBitsToFloat((int) (second & 4294967295L))) & 4294967295L) | ((long) Float.floatToRawIntBits(dx) << 32);
    }

    static void drawPainter(s02 image, ob painter, rv colorFilter) {
        u10 state = image.p;
        x51 fill = x51.l;
        state.p.c.a(painter, state.c(null, fill, 1.0f, colorFilter, 1));
    }

    // Bits in mask select the default value for each omitted argument.
    static void drawImageWithDefaults(Drawing drawing, ob image, long srcSize, long dstOffset, long dstSize, float alpha, rv colorFilter, int filterQuality, int mask) {
        // Bit 4 takes the source size from the image, with the width in the high half and the
        // height in the low half.
        if ((mask & 4) != 0) {
            int width = image.a.getWidth();
            srcSize = image.a.getHeight() & 4294967295L | ((long) width << 32);
        }
        // Bit 8 forces a zero offset. Bit 16 makes the destination size equal the source size,
        // which may itself be the image size from above.
        long offset = (mask & 8) != 0 ? 0L : dstOffset;
        if ((mask & 16) != 0) {
            dstSize = srcSize;
        }
        // The source offset is always 0. Bits 32, 128 and 512 replace alpha with 1, the color
        // filter with null and the filter quality with 1.
        drawing.drawImage(image, 0L, srcSize, offset, dstSize, (mask & 32) != 0 ? 1.0f : alpha, (mask & 128) != 0 ? null : colorFilter, (mask & 512) != 0 ? 1 : filterQuality);
    }

    static void drawLayerWithDefaults(Drawing cacheHandler, long value, long topLeft, long size, int mask) {
        if ((mask & 2) != 0) {
            topLeft = 0;
        }
        // Bit 64 picks mode 3 instead of 0. Bit 4 sizes the layer as the remaining area, computed
        // as the full size minus topLeft.
        cacheHandler.drawLayer((mask & 64) != 0 ? 3 : 0, value, topLeft, (mask & 4) != 0 ? subtractPacked(cacheHandler.getSize(), topLeft) : size);
    }

    static void drawBrushWithDefaults(Drawing cacheHandler, zb shape, kx brush, float f, fy alignmentEntry, int mask) {
        // Bit 8 replaces the alignment argument with x51.l.
        if ((mask & 8) != 0) {
            alignmentEntry = x51.l;
        }
        cacheHandler.drawBrush(shape, brush, f, alignmentEntry);
    }

    void drawBrush(zb shape, kx brush, float f, fy alignmentEntry);

    void drawBrushRect(kx brush, long first, long second, float f);

    void drawImage(ob painter, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, rv colorFilter, int filterQuality);

    void drawLayer(int mode, long value, long topLeft, long size);

    al1 getDrawContext();

    zz1 getLayoutDirection();
}
