package unnamed

/** Loads items for a screen; its load runs as a LoadTask. */
interface ItemLoader
