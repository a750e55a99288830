package unnamed

/** A music file to load: the package it belongs to and where it is ("asset:...", "imported:...", "addon:..."). */
data class PackageRef(@JvmField val packageId: String, @JvmField val location: String) {
    /** The location, under the name the asset repository reads. */
    val path: String get() = location
}

/** Loads music files for the player, with the library files they name (AssetRepository implements it). */
interface AssetResolver {
    /** The file at [uri], bundled with the libraries it names. */
    suspend fun loadBundle(uri: PackageRef): ByteArray
}
