package unnamed;

import java.util.ArrayList;

/**
 * The strings of a repeated string field, in order.
 */
public final class StringList extends ArrayList<String> {
}
