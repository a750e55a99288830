package unnamed;

import android.content.Context;

/** A Cast client connection; m() gives its device-controller proxy. */
public class c86 extends rt {
    public final h95 service;

    public c86(Context context, h95 service) {
        super(context);
        this.service = service;
    }

    @Override
    public Object m() {
        return service;
    }
}
