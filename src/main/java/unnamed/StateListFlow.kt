package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/** The keys of a favorites list in its order, refreshed on every change (tag 1: the first list, 2: the second). */
class StateListFlow(val state: MutableStateFlow<List<TimedEntry>>, val tag: Int) :
    Flow<List<String>> by state.map({ entries -> entries.map { it.key } })
