package unnamed

import kotlin.time.Clock
import kotlin.time.ExperimentalTime

/** What a favorites backup is made from: the favorites store, the catalog that names them and the clock that dates it. */
@OptIn(ExperimentalTime::class)
class FavoritesExporter(val source: AudioEngine, val catalog: MusicRepository, val clock: Clock)
