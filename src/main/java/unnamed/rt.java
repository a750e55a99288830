package unnamed;

import android.content.Context;

/** A connected remote client: its context (c) and, from m(), the service proxy. */
public abstract class rt {
    public final Context c;

    protected rt(Context context) {
        this.c = context;
    }

    public abstract Object m();
}
