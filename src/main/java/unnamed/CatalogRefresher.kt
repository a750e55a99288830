package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Brings the catalog up to date through the seeder when asked, and tells those who show the
 * catalog each time a seeding has ended (the graph also binds it as the library scanner).
 */
class CatalogRefresher(private val seeder: CatalogSeeder) : Resolver {
    private val results = MutableSharedFlow<SeedResult>(replay = 1)

    /** The result of each seeding, the latest first for a new collector. */
    @JvmField
    val flow: FlowSource<SeedResult> = FlowSource.of(results)

    /** One seeding at a time: the start, an import and the fetched pictures may each ask for one. */
    private val lock = Mutex()

    suspend fun refresh(): SeedResult = lock.withLock { seeder.ensureSeeded() }.also { results.emit(it) }

    /** refresh() for a caller that holds only a continuation (the bound reference SwitchLambda makes). */
    @Suppress("UNCHECKED_CAST")
    override fun resolve(scope: Holder2): Any? =
        suspend { refresh() }.startCoroutineUninterceptedOrReturn(scope as Continuation<SeedResult>)
}
