package unnamed;

import android.content.Context;

/** A remote client whose m() gives its service proxy (a cy5). */
public class ey5 extends rt {
    public final h95 service;

    public ey5(Context context, h95 service) {
        super(context);
        this.service = service;
    }

    @Override
    public Object m() {
        return service;
    }
}
