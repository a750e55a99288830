/*
 * Painter provides a PainterNode through the PAINTER_CODEC local to the given content.
 * rememberPainterNode keeps that node in the composer's remembered slot and builds a new one when
 * the style or its loaded fonts change. A restart lambda lets the composer rerun Painter with the
 * same arguments.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

public abstract class PainterComposables {
    public static final lx0 PAINTER_CODEC;
    /** The font local under the name the player screen reads it by (a TextLayouter). */
    public static final lx0 LOCAL;

    static {
        CodecFunction function = new CodecFunction((byte) 26);
        PAINTER_CODEC = new lx0(function, (byte) 1);
        // LOCAL and PAINTER_CODEC are the same object, so either name provides the same value.
        LOCAL = PAINTER_CODEC;
    }

    public static final void Painter(RetroFontStyle style, ComposableContent content, Event composer, int changed) {
        composer.startRestartGroup(60969127);
        // Bit flags recording which parameters changed since the last composition.
        int $dirty = (composer.changed(style) ? 4 : 2) | changed;

        // When shouldExecute returns false, skipToGroupEnd keeps the output from the previous
        // composition.
        if(composer.shouldExecute($dirty & 1, ($dirty & 19) != 18)) {
            TextLayoutCache.render(PAINTER_CODEC.provides(rememberPainterNode(style, composer, $dirty & 14)), content, composer, 0x38);
        } else {
            composer.skipToGroupEnd();
        }

        RestartScope compositor = composer.endRestartGroup();
        if(compositor != null) {
            // Captures changed, style and content so the composer can rerun this group on its own.
            compositor.updateBlock = new RestartLambda((byte) 26, changed, style, content);
        }
    }

    public static final PainterNode rememberPainterNode(RetroFontStyle style, Event composer, int i) {
        FontCollection fonts;

        FontFamily fontFamily = style.fontFamily;
        // Each branch uses its own replace-group key, so the null-font and loaded-font paths keep
        // separate slots.
        if (fontFamily == null) {
            composer.startReplaceGroup(1607865561);
            composer.endReplaceGroup(false);
            fonts = null;
        } else {
            composer.startReplaceGroup(1607865562);
            AssetFont loadedFont = TextLayoutCache.loadFont(fontFamily, composer);
            Object[] fontsArr = new AssetFont[]{loadedFont};
            fonts = new FontCollection(Objects.requireNonNull(Arrays.asList(fontsArr)));
            composer.endReplaceGroup(false);
        }

        // The style counts as changed when the caller's bits mark it as changed (value 4), or when
        // the bits leave it open and composer.changed(style) reports a change.
        boolean changedStyle = (((i & 14) ^ 6) > 4 && composer.changed(style)) || (i & 6) == 4;
        boolean fontsChanged = composer.changed(fonts);
        Object remembered = composer.rememberedValue();
        // EMPTY marks a slot that has nothing remembered yet, as on the first composition.
        if(changedStyle || fontsChanged || remembered == ComposerDefaults.EMPTY) {
            remembered = new PainterNode(style, fonts);
            composer.updateRememberedValue(remembered);
        }

        return (PainterNode)remembered;
    }
}
