package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The app-wide flow the playback service follows ([FlowSource.provider]): the language the
 * catalog names its tracks in, so the player's track titles follow it.
 */
interface FlowProvider : Flow<Any?>
