package unnamed

/** The scope pointer input is read in. */
interface PointerScope
