package unnamed;

import android.content.Context;
import android.util.Pair;

public final class CachingLoader extends hh1 {

    public static final int DEFAULT_FLAGS;

    static {
        int defaultFlags = 0;
        DEFAULT_FLAGS = defaultFlags;
        Pair.create(new bo5((byte) 25), hm0.E(null));
    }

    public CachingLoader(Context context, yb2 holder, mg converter, gh1 caching) {
        super(context, holder, converter, caching);
    }

    public final v66 fetchUrl(String url) {
        qk4 b = qk4.b();
        b.d = new wq0(url, false);
        return d(0, b.a());
    }
}
