package unnamed;

import java.util.HashMap;

/**
 * The source information of a slot table's groups (what tools show for a group), by the group's
 * anchor; a table has one only while such information is collected.
 */
public final class SourceMap extends HashMap<SlotAnchor, String> {
}
