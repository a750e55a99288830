package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/** A flow whose collection runs a suspending block with the collector. */
class BlockFlow(val block: suspend (FlowCollector<Any?>) -> Unit, val mask: Int) : Flow<Any?> by flow({ block(this) })
