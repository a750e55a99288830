package unnamed

/** The user database's state in SessionManager: Loading until first checked, then Ready, or Unavailable (with its cause). */
interface Result

object Loading : Result

object Ready : Result
