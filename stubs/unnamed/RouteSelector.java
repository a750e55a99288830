package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for AndroidX's media route selector (not served here): the control categories routes are matched by. */
public final class RouteSelector {
    public static final RouteSelector EMPTY = new RouteSelector(Collections.emptyList());

    public final List<String> controlCategories;

    public RouteSelector(List<String> controlCategories) {
        this.controlCategories = controlCategories;
    }

    /** The selector a bundle holds; null for none. */
    public static RouteSelector fromBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        ArrayList<String> categories = bundle.getStringArrayList("controlCategories");
        return categories == null ? EMPTY : new RouteSelector(categories);
    }
}
