package unnamed

/** The setup run on every newly opened connection. */
fun interface OpenCallback {
    fun onOpen(connection: SqlDatabase)
}
