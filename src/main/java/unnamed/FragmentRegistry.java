package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The fragments a fragment manager (bc1) holds, in the order they were added. */
public final class FragmentRegistry {
    public final ArrayList added = new ArrayList();

    /** A copy, so a dispatch may add or remove fragments while it walks them. */
    public List getFragments() {
        synchronized (added) {
            return new ArrayList(added);
        }
    }
}
