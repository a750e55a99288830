/*
 * Client subclass that turns a URL into a remote call and submits it through the inherited d with
 * mode 0.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

public final class CachingLoader extends ApiClientBase {

    public static final int DEFAULT_FLAGS;

    static {
        int defaultFlags = 0;
        DEFAULT_FLAGS = defaultFlags;
        Pair.create(new ClientBuilder((byte) 25), ClientKey.of(null));
    }

    public CachingLoader(Context context, ApiDescriptor holder, ApiOptions converter, gh1 caching) {
        super(context, holder, converter, caching);
    }

    public final v66 fetchUrl(String url) {
        ApiCall b = ApiCall.builder();
        // Every fetch made here passes false as the UrlCall's second argument.
        b.remote = new UrlCall(url, false);
        return d(0, b.build());
    }
}
