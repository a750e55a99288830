package unnamed;

import android.content.Context;

/** The environment resources are chosen in: the context, the screen's density and the language and region asked for. */
public final class AndroidEnvironment {
    public final Context context;
    public final Density density;
    public final LocaleQualifier language;
    public final RegionQualifier region;

    public AndroidEnvironment(Context context, Density density, LocaleQualifier language, RegionQualifier region) {
        this.context = context;
        this.density = density;
        this.language = language;
        this.region = region;
    }
}
