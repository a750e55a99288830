package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The application's context as the graph hands it to the components it builds (the user
 * database's failure handler, the transport's event store).
 */
public class AppContext extends ContextWrapper implements i61 {
    public AppContext(Context base) {
        super(base);
    }
}
