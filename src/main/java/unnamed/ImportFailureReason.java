/*
 * Six import failure categories, with OTHER for causes the other five don't name.
 */
package unnamed;

public enum ImportFailureReason {
	NOT_A_PLAYLIST,
	NOTHING_IN_LIBRARY,
	NO_PERMISSION,
	NO_APP,
	NO_SPACE,
	OTHER
}
