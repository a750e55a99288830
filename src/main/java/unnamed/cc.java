package unnamed;

import android.content.Context;
import android.view.View;
import kotlin.jvm.functions.Function0;

/** Merged initializers chosen by kind; 17 fetches the input method manager of a HttpRequest's view (kind 10). */
public final class cc implements Function0 {
    public final Object owner;
    public final byte kind;

    public cc(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        View view = (View) ((HttpRequest) owner).first;
        return view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
