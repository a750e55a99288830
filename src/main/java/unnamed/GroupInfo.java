package unnamed;

/** A console group (the key the catalog's groups are sorted and keyed by). */
public class GroupInfo {
}
