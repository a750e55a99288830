package unnamed

/** The playlist operation running: sharing the list as text, exporting it to a document, or importing one. */
enum class PlaylistFormat {
    SHARING,
    EXPORTING,
    IMPORTING,
}
