package unnamed

/**
 * What a database's schema gives its base class: the version and hashes, the creation SQL, the
 * per-open setup and the check of an existing file's layout. SchemaCallback is the one for both
 * databases.
 */
interface OpenHelper {
    val version: Byte
    val identityHash: String
    val legacyHash: String

    fun onCreate(db: SqlDatabase)

    suspend fun onOpen(db: SqlDatabase)

    suspend fun validate(db: SqlDatabase): ValidationResult
}
