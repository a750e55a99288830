package unnamed

/** The handle of a running scope. */
interface ScopeHandle
