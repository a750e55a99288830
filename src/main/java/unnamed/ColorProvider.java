package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/** Colour-scheme functions by kind; kind 28 tells from resources whether the UI is in night (dark) mode. */
public final class ColorProvider implements Function1 {
    public final byte kind;

    public ColorProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object resources) {
        int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return night == Configuration.UI_MODE_NIGHT_YES;
    }
}
