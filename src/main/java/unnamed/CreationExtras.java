package unnamed;

import java.util.LinkedHashMap;

/** Extra values handed to a view model's factory, by key. */
public class CreationExtras {
    public final LinkedHashMap map = new LinkedHashMap();
}
