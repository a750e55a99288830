package unnamed;

import kotlin.jvm.functions.Function0;

/** Default values of composition locals, by kind: 26, PainterComposables' font local, the plain Classic style without fonts. */
public final class CodecFunction implements Function0 {
    public final byte kind;

    public CodecFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new PainterNode(RetroFontStyle.CLASSIC, null);
    }
}
