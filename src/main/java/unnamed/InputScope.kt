package unnamed

/** The scope input is read in. */
interface InputScope
