package unnamed

import kotlinx.coroutines.flow.update

/**
 * A load launched for a screen. The (loader, scope, action) form runs the action in the scope
 * (SuspendTask case 8, on the immediate main dispatcher); tag 1 loads the apps list of its
 * NavigationViewModel; tag 2 (SwitchLambda) is that file's to give.
 */
class LoadTask private constructor(val owner: Any?, val scope: Any?, val action: Any?, val tag: Byte) : Function2<Any?, Any?, Any?> {
    constructor(loader: ItemLoader, scope: CoroutineScope, action: Function2<Any?, Any?, Any?>, completion: Continuation?) :
        this(loader, scope, action, (-1).toByte())

    constructor(owner: Any?, completion: Continuation?, tag: Byte) : this(owner, null, null, tag)

    private suspend fun run(receiver: Any?): Any? {
        if (tag.toInt() == -1) {
            @Suppress("UNCHECKED_CAST")
            return (action as suspend (Any?) -> Any?).invoke(scope)
        }
        if (tag.toInt() == 1) return loadApps(owner as NavigationViewModel)
        throw UnsupportedOperationException("LoadTask $tag: no body yet")
    }

    /**
     * The apps list at the address the system property retrotunes.apps.url gives (none set: unreachable), kept in the
     * model's config for the screen's next start; its rows, or the failure, go into the model's state.
     */
    private suspend fun loadApps(model: NavigationViewModel): Any? {
        val update: (AppsState) -> AppsState = try {
            val url = System.getProperty("retrotunes.apps.url") ?: throw java.net.ConnectException("No address for the apps list")
            val text = model.config.AcquiredWakeLock(url)
            val entries = try {
                JsonFormat(true, false).decodeFromString(ListSerializer(AppsListJsonEntrySerializer.INSTANCE), text) as List<*>
            } catch (e: IllegalArgumentException) {
                throw AppsServerError(e.message ?: "no list")
            }
            val apps = java.util.ArrayList<Any?>(entries.mapNotNull { manifestOf(it as AppsListJsonEntry) })
            model.config.titles = apps
            @Suppress("UNCHECKED_CAST")
            val rows = Preconditions.filterInstalled(apps, model.intentLauncher) as List<AppRow>
            ({ AppsState.copy(it, LoadState.LOADED, rows, null, null, null, 24) })
        } catch (e: kotlinx.coroutines.CancellationException) {
            throw e
        } catch (e: Exception) {
            ({ AppsState.copy(it, LoadState.FAILED, null, e, null, null, 26) })
        }
        @Suppress("UNCHECKED_CAST")
        (model.uiState as kotlinx.coroutines.flow.MutableStateFlow<AppsState>).update(update)
        return Unit
    }

    /** An entry of the list as the screen's app; null without an application id. */
    private fun manifestOf(entry: AppsListJsonEntry): AppManifest? {
        val id = entry.applicationId ?: return null
        val titles = CompactHashMap()
        entry.titleJp?.let { titles.put("ja", it) }
        entry.titleKr?.let { titles.put("ko", it) }
        val messages = CompactHashMap()
        entry.messageEnglish?.let { messages.put("en", it) }
        entry.messageJapanese?.let { messages.put("ja", it) }
        entry.messageKorean?.let { messages.put("ko", it) }
        return AppManifest(id, entry.title ?: id, titles, entry.versionCode, entry.version, entry.webUrl, entry.apkUrl, entry.imageUrl,
            entry.showApp, entry.minVersionCode, entry.forceUpdate, messages, entry.iosVersionCode, entry.iosMinVersionCode, entry.ipaUrl)
    }

    override fun invoke(receiver: Any?, continuation: Any?): Any? {
        val body: suspend (Any?) -> Any? = { run(it) }
        @Suppress("UNCHECKED_CAST")
        return (body as Function2<Any?, Any?, Any?>)(receiver, continuation)
    }
}
