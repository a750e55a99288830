/*
 * Bundles many unrelated helpers into one class: the `type` byte, fixed by the constructor, picks
 * which methods an instance is meant to serve, and `target` and `delegate` hold that role's two
 * collaborators. The roles include a cross-process file lock, media-session controller calls,
 * conversion between Cast queue items and player items through a shared media-ID cache, and HTTP
 * statements whose response job cleanupResponse settles. Others cover text change lists,
 * Crashlytics report handling and transport backend lookup. Each method casts target and delegate
 * to the types its role expects, so calling it on an instance built for another role fails at the
 * cast.
 */
package unnamed

import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.database.SQLException
import android.media.session.MediaController
import android.media.session.PlaybackState
import android.net.Uri
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import android.os.RemoteException
import android.support.v4.media.MediaDescriptionCompat
import android.util.Log
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.android.gms.cast.MediaInfo
import com.prirelin.retrotunes.MainActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.RandomAccessFile
import java.lang.reflect.InvocationTargetException
import java.net.URLEncoder
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.nio.channels.spi.AbstractInterruptibleChannel
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.Result
import android.content.ContentResolver
import android.graphics.Bitmap
import android.media.Rating
import android.media.browse.MediaBrowser
import android.os.Parcel
import android.os.Parcelable
import android.provider.Settings
import android.service.media.MediaBrowserService
import android.text.TextUtils
import java.io.StringWriter
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.TreeMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReadWriteLock

// Several unrelated roles share this class; `type` selects which one an instance plays.
class TypedHolder : CancelHandle, QueueItemConverter, ScopeInvalidator, TaskSuccessHandler, EntryPruner,
    StackTraceTrimmer, CandidateCheck, BinderCall, PositionProvider, ResultListener, AnimationCurve, ConnectionListener,
    CompletionListener, ClauseSink, StatePolicy {

    /**
     * Fixed at construction; toString and cancel branch on it, and every other method assumes the
     * constructor that set it also filled target and delegate with matching types.
     */
    @JvmField
    val type: Byte

    /**
     * First collaborator of the current role; its runtime type depends on which constructor ran,
     * and several methods replace it lazily.
     */
    @JvmField
    var target: Any? = null

    /**
     * Second collaborator, also role-dependent; getClipboard, getBackendFactory and lockFile treat
     * null here as "not yet created" and fill it on first use.
     */
    @JvmField
    var delegate: Any? = null

    companion object {
        @JvmField
        var staticFlag: Boolean = false

        @JvmField
        @Volatile
        var alternate: TypedHolder? = null

        @JvmField
        val LOCK = Any()

        @JvmField
        @Volatile
        var INSTANCE: TypedHolder? = null

        /**
         * Lazily creates the shared instance under LOCK. Only the application context and its
         * content resolver are kept, never the caller's own context.
         */
        @JvmStatic
        fun getInstance(context: Context): TypedHolder {
            synchronized(LOCK) {
                if (INSTANCE == null) {
                    val applicationContext = context.applicationContext
                    val holder = TypedHolder(1.toByte(), false)
                    val manager = KindedHolder(22.toByte(), false)
                    manager.first = applicationContext
                    manager.second = applicationContext.contentResolver
                    holder.target = manager
                    INSTANCE = holder
                }
                return INSTANCE!!
            }
        }

        /**
         * Shared instance handed to every holder built from a FileStore, so those holders all
         * point at the same handler object.
         */
        @JvmField
        val defaultHandler: DefaultHandler = DefaultHandler(29.toByte())

        /**
         * Takes an exclusive lock on a file in the app's files directory so that only one process
         * at a time runs the guarded work; channel.lock() blocks until the lock is free, and
         * releaseLock undoes both steps on the returned holder.
         */
        @JvmStatic
        fun acquire(context: Context): TypedHolder? {
            // Kept outside the try so the catch block can release or close whichever of the two
            // was already opened.
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                val file = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(file, "rw").channel
                lock = channel.lock()
                // Type 10 stores the channel as target and the lock as delegate, which is the
                // order releaseLock casts them in.
                return TypedHolder(channel, lock, 10.toByte())
            } catch (e: Throwable) {
                // Only I/O failures, JVM errors and an overlapping lock inside this same process
                // are absorbed; any other throwable propagates unchanged.
                if (e !is IOException && e !is Error && e !is OverlappingFileLockException) {
                    throw e
                }
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e)
                if (lock != null) {
                    try {
                        lock.release()
                    } catch (ignored: IOException) {
                    }
                }
                if (channel != null) {
                    try {
                        channel.close()
                    } catch (ignored: IOException) {
                    }
                }
                // Null tells the caller the lock could not be taken, and everything opened so far
                // has already been released.
                return null
            }
        }

        // Completes or cancels the response job depending on how the body was consumed, then waits for it.
        @JvmStatic
        suspend fun cleanupResponse(response: HttpResponseHandle, cause: Throwable?) {
            // Completing or cancelling this job is what signals that the response is finished;
            // join at the end waits for that.
            val job: CompletableJobHandle = MiscUtils.requireJob(response.coroutineContext()) as JobImpl
            var cancellation: CancellationException? = null
            val result: Any? = try {
                val streamingKey = AttributeKeys.streamingKey
                val attributes = response.call().attributes
                val savedKey = AttributeKeys.savedResponseKey
                // A response marked with the saved-response attribute already holds its body, so
                // its channel counts as an empty one that is already consumed.
                if (attributes.asMap().containsKey(savedKey)) {
                    ReadChannelDefaults.empty
                } else {
                    var current: HttpResponseHandle? = response
                    while (current is DelegatedResponse) {
                        current = null
                    }
                    if (current is StreamingResponse) {
                        current.content
                    } else if (current is EmptyBodyResponse) {
                        ReadChannelDefaults.empty
                    } else {
                        null
                    }
                }
            } catch (e: Throwable) {
                // Any failure while finding the body channel is wrapped here and then treated
                // below as "no channel".
                Result.failure<Any?>(e)
            }
            val channel = (if (result is Result<*>) null else result) as ReadChannel?
            if (cause == null) {
                // The job completes normally only when there is no cause and the body channel was
                // read to its end without a closing error; a channel that is still open means the
                // body was abandoned.
                val closed = channel != null && channel.isClosedForRead()
                val closedCause: Throwable? = channel?.closedCause()
                if (closed && closedCause == null) {
                    job.complete(Unit)
                } else {
                    // An existing CancellationException is reused as is, so the job carries the
                    // original cancellation rather than a new wrapper around it.
                    if (closedCause is CancellationException) {
                        cancellation = closedCause
                    }
                    job.cancelWith(cancellation ?: CancellationFactory.create("Response body was abandoned", closedCause))
                }
            } else {
                if (cause is CancellationException) {
                    cancellation = cause
                }
                job.cancelWith(cancellation ?: CancellationFactory.create("Exception occurred during request execution", cause))
            }
            // The channel is cancelled after the job is settled, and any error from that is
            // ignored so that join is always reached.
            if (channel != null) {
                try {
                    ChannelUtils.cancelChannel(channel)
                } catch (ignored: Throwable) {
                }
            }
            job.join()
        }
    }

    /**
     * Registers an activity-result launcher for the activity and then starts the holder's work in
     * the lifecycle scope; it must run before the activity reaches STARTED, or it throws.
     */
    constructor(activity: MainActivity, request: StartRequest) {
        this.type = 20
        this.target = activity
        val contract = ResultContract(3.toByte())
        val callback = LauncherCallback(24.toByte())
        val registry = activity.resultRegistry
        // Each registration gets a unique key from the activity's counter, such as "activity_rq#0"
        // and then "activity_rq#1", so launchers never collide in the registry.
        val key = "activity_rq#" + activity.requestCounter.getAndIncrement()
        val containers: LinkedHashMap<Any?, Any?> = registry.lifecycleContainers
        val lifecycle = activity.lifecycleRegistry
        // Any state at or beyond STARTED is rejected, since a result delivered before registration
        // could otherwise be lost.
        if (lifecycle.state.compareTo(LifecycleState.STARTED) >= 0) {
            val message = "LifecycleOwner $activity is attempting to register while current state is ${lifecycle.state}. LifecycleOwners must call register before they are STARTED."
            throw IllegalStateException(message)
        }
        registry.registerKey(key)
        // A container already stored under this key is reused, and its lifecycle observers gain
        // the new one.
        var container = containers[key] as LifecycleContainer?
        if (container == null) {
            container = LifecycleContainer(lifecycle)
        }
        val observer = ResultLifecycleObserver(registry, key, callback, contract)
        container.lifecycle.addObserver(observer)
        container.observers.add(observer)
        containers[key] = container
        // The launcher becomes the delegate; the registry, key and contract tie it to the observer
        // registered above.
        delegate = ResultLauncher(registry, key, contract, 0.toByte())
        // Get or lazily create the lifecycle-bound coroutine scope.
        val holder = lifecycle.coroutineScopeRef
        lateinit var scope: LifecycleScopeImpl
        // Lock-free get-or-create: whichever thread wins the compareAndSet publishes its scope,
        // and losers loop back and use the published one.
        outer@ while (true) {
            val existing = (holder.ref as AtomicReference<LifecycleScopeImpl?>).get()
            if (existing != null) {
                scope = existing
                break
            }
            val job = JobFactory.supervisorJob()
            val defaultDispatcher = DispatcherRegistry.defaultDispatcher
            val context = ContextUtils.plus(job, MainDispatcherHolder.dispatcher.immediate)
            scope = LifecycleScopeImpl(lifecycle, context)
            val ref = holder.ref as AtomicReference<LifecycleScopeImpl?>
            do {
                // Only the thread that installs the scope launches the observer block, so the
                // block runs once per lifecycle.
                if (ref.compareAndSet(null, scope)) {
                    val launchDispatcher = DispatcherRegistry.defaultDispatcher
                    CoroutineBuilders.launch(scope, MainDispatcherHolder.dispatcher.immediate, null,
                        SuspendTask2(scope, null, 14.toByte()), 2)
                    break@outer
                }
            } while (ref.get() == null)
        }
        // Runs after registration, so the start block can use the launcher already stored in
        // delegate.
        CoroutineBuilders.launch(scope, null, null, HolderStartBlock(this, request, null), 3)
    }

    private fun doNothing() {}

    /**
     * A negative pid means no live process is known, so the check goes by package name; otherwise
     * it goes by pid and uid. A result of 0 is PackageManager.PERMISSION_GRANTED.
     */
    fun hasPermission(caller: CallerInfo, permission: String): Boolean {
        val pid = caller.pid
        val context = target as Context
        if (if (pid < 0) context.packageManager.checkPermission(permission, caller.packageName) == 0
            else context.checkPermission(permission, pid, caller.uid) == 0
        ) {
            return true
        }
        return false
    }

    @Throws(IOException::class)
    fun lockFile() {
        val path = target as String
        if ((delegate as FileChannel?) == null) {
            try {
                val file = File(path)
                val parentFile = file.parentFile
                // Creates missing parent directories first, because FileOutputStream fails when
                // they are absent.
                if (parentFile != null) {
                    parentFile.mkdirs()
                }
                val channel: FileChannel? = FileOutputStream(file).channel
                delegate = channel
                if (channel != null) {
                    channel.lock()
                }
            } catch (e: Throwable) {
                // On any failure the partly opened channel is closed and cleared, so a later call
                // can try again from scratch.
                val channel: AbstractInterruptibleChannel? = delegate as FileChannel?
                if (channel != null) {
                    channel.close()
                }
                delegate = null
                throw IllegalStateException(TextJoin.concat3("Unable to lock file: '", path, "'."), e)
            }
        }
    }

    /**
     * Pairs with acquire: releases the lock before closing its channel, and only logs I/O errors
     * so that release never throws.
     */
    fun releaseLock() {
        try {
            (delegate as FileLock).release()
            (target as FileChannel).close()
        } catch (e: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e)
        }
    }

    fun removeQueueItem(description: QueueItemDescription) {
        val impl = target as ControllerImpl
        // Returns without sending unless the controller's flags include the bit with value 4.
        if ((impl.controller.flags and 4L) == 0L) {
            return
        }
        val bundle = Bundle()
        // The description is converted to the compat parcelable type before it is bundled with the
        // support-library command key.
        bundle.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
            CommonUtils.convertParcelable(description, MediaDescriptionCompat.CREATOR))
        impl.controller.sendCommand("android.support.v4.media.session.command.REMOVE_QUEUE_ITEM", bundle, null)
    }

    // Inserts the entity; on a unique-constraint failure it is updated instead.
    suspend fun upsert(connection: DbConnection, entity: Any?) {
        try {
            (target as InsertAdapter).insert(connection, entity)
        } catch (e: SQLException) {
            // A message-less SQLException cannot be classified, so it is rethrown.
            val message = e.message ?: throw e
            // The text must mention "unique" in any case, or contain "2067" or "1555"; any other
            // error is rethrown instead of being treated as a duplicate row.
            if (!TextSearch.containsText(message, "unique", true) && !TextSearch.containsText(message, "2067", false)
                && !TextSearch.containsText(message, "1555", false)
            ) {
                throw e
            }
            val updateAdapter = delegate as UpdateAdapter
            // A null entity skips the update, so the constraint failure is swallowed without any
            // write.
            if (entity != null) {
                val statement = connection.prepare(updateAdapter.createQuery())
                try {
                    updateAdapter.bind(statement, entity)
                    statement.step()
                } catch (e1: Throwable) {
                    // The statement is closed with the failure attached before it is rethrown; on
                    // success it is closed with no cause.
                    CloseUtils.closeFinally(statement, e1)
                    throw e1
                }
                CloseUtils.closeFinally(statement, null)
            }
        }
    }

    /**
     * Keeps the two multimaps consistent: delegate maps an entry to the key or keys it was filed
     * under, and each of those keys in target drops the values that match this entry.
     */
    fun removeEntries(entry: ScopeEntry) {
        val map = target as HashMultiMap
        val removed = (delegate as HashMultiMap).remove(entry)
        if (removed != null) {
            // An entry filed under several keys comes back as a ValueList; a single key comes back
            // bare.
            if (removed is ValueList) {
                val items = removed.items
                val count = removed.count
                for (i in 0 until count) {
                    val item = items[i]
                    MultiMapOps.removeMatching(map, item as StateKey, SameEntryPredicate(entry, 18.toByte()))
                }
            } else {
                MultiMapOps.removeMatching(map, removed as StateKey, SameEntryPredicate(entry, 18.toByte()))
            }
        }
    }

    override fun matches(candidate: Candidate): Boolean {
        return true
    }

    /**
     * Builds the result by passing the delegate to the factory held in target.
     */
    fun apply(): ResultData {
        return (target as ComponentCreator).create(delegate as ComponentSource)
    }

    // Drops elements whose key has already been seen seven times.
    override fun prune(pending: PendingSet) {
        // Counts are rebuilt on each call, so the limit applies to one pass over the set and not
        // across calls.
        val counts = delegate as IntCountMap
        counts.clear()
        val set = pending.entries as OrderedSet
        val elements = set.elements
        val links = set.links
        // Walks the ordered set from its head; each element's next index sits in bits above 31 of
        // its link value, and Int.MAX_VALUE ends the walk.
        var index = set.head
        while (index != Int.MAX_VALUE) {
            // The next index is read before the current element may be removed, so removal does
            // not break the walk.
            val next = (links[index] shr 31 and 0x7fffffffL).toInt()
            val element = elements[index]
            val key = (target as KeySelector).keyOf(element)
            val slot = counts.indexOf(key)
            var count: Int
            if (slot >= 0) {
                count = counts.values[slot]
            } else {
                count = 0
            }
            // With seven elements keyed "a" already counted, the eighth and ninth "a" are removed,
            // because the count stays at 7 and never increments past it.
            if (count == 7) {
                pending.remove(element)
            } else {
                count++
                counts.putCount(count, key)
            }
            index = next
        }
    }

    /**
     * Checks the media-ID cache that toQueueItem fills before building anything, so an item that
     * went out to Cast comes back as the same object.
     */
    override fun toMediaItem(queueItem: CastQueueItem): PlayerMediaItem {
        val info = queueItem.mediaInfo
        var mediaId: String? = info?.c()
        val empty = ""
        if (mediaId == null) {
            // A missing media info or ID falls back to the empty string, which is then used both
            // as the cache key and as the item's ID.
            mediaId = ""
        }
        val cached = (delegate as LruLinkedMap).get(mediaId) as PlayerMediaItem?
        if (cached != null) {
            return cached
        }
        val metadata = info?.s
        val clipping = ClippingBuilder()
        val drm = DrmBuilder()
        val emptyList = Collections.EMPTY_LIST
        val emptyImmutableList: ImmutableListBase = ImmutableListHolder.empty
        val emptyImmutableMap = ImmutableMapImpl.empty
        val live = LiveConfigBuilder()
        val requestMetadata = RequestMeta.empty
        val builder = MetadataBuilder()
        // Title and album stay null when the metadata lacks them, while the artist falls back to
        // the empty string.
        builder.title = if (metadata != null) metadata.getString("com.google.android.gms.cast.metadata.TITLE") else null
        val artist: String?
        if (metadata != null) {
            artist = metadata.getString("com.google.android.gms.cast.metadata.ARTIST")
        } else {
            artist = null
        }
        builder.artist = artist ?: empty
        builder.albumTitle = if (metadata != null) metadata.getString("com.google.android.gms.cast.metadata.ALBUM_TITLE") else null
        builder.typeCode = 1
        builder.playable = true
        builder.browsable = false
        val itemMetadata = ItemMetadata(builder)
        Checks.checkState(drm.licenseUri == null || drm.scheme != null)
        return PlayerMediaItem(mediaId, ClippingConfig(clipping), null, LiveConfig(live), itemMetadata, requestMetadata)
    }

    override fun cancel() {
        // Type 18 ignores cancel; every other type uses the flag and task set by the
        // CancellableTask constructor.
        when (type.toInt()) {
            18 -> {
            }
            else -> {
                // compareAndSet(1, 1) writes nothing new and succeeds only when the flag already
                // holds 1, so abort runs whenever the flag holds any other value.
                if (!(delegate as AtomicFlag).compareAndSet(1, 1)) {
                    (target as CancellableTask).abort()
                }
            }
        }
    }

    override fun toQueueItem(item: PlayerMediaItem): CastQueueItem {
        val mediaId = item.mediaId
        (delegate as LruLinkedMap).put(mediaId, item)
        val itemMetadata = item.mediaMetadata
        val castMetadata = CastMetadata(3)
        val title = itemMetadata.title
        if (title != null) {
            castMetadata.putString("com.google.android.gms.cast.metadata.TITLE", title.toString())
        }
        val artist = itemMetadata.artist
        if (artist != null) {
            // A blank artist string is left out of the Cast metadata rather than sent as empty
            // text.
            val artistText = artist.toString().takeUnless { TextSearch.isBlankText(it) }
            if (artistText != null) {
                castMetadata.putString("com.google.android.gms.cast.metadata.ARTIST", artistText)
            }
        }
        val albumTitle = itemMetadata.albumTitle
        if (albumTitle != null) {
            castMetadata.putString("com.google.android.gms.cast.metadata.ALBUM_TITLE", albumTitle.toString())
        }
        if (itemMetadata.artwork != null) {
            val server = target as MediaServer
            // The server endpoint is read under the server's lock so the base URL and the encoded
            // ID are combined from one consistent snapshot.
            val artUrl = synchronized(server) {
                val baseUrl = server.endpoint().baseUrl as String
                val encoded = URLEncoder.encode(mediaId, CharsetHolder.defaultCharset.name())
                // URLEncoder form-encodes spaces as "+", which is then replaced with "%20" for a
                // URL path; mediaId "a b" gives baseUrl + "/art/a%20b.png".
                baseUrl + "/art/" + TextReplace.replaceAll(encoded, "+", "%20") + ".png"
            }
            val uri = Uri.parse(artUrl)
            val image = ImageRef(uri, 0, 0)
            castMetadata.images.add(image)
        }
        val server = target as MediaServer
        // The audio URL is built the same way, so "a b" becomes baseUrl + "/track/a%20b.wav", sent
        // with the audio/wav content type.
        val trackUrl = synchronized(server) {
            val baseUrl = server.endpoint().baseUrl as String
            val encoded = URLEncoder.encode(mediaId, CharsetHolder.defaultCharset.name())
            baseUrl + "/track/" + TextReplace.replaceAll(encoded, "+", "%20") + ".wav"
        }
        val info = MediaInfo(mediaId, 1, "audio/wav", castMetadata, -1L, null, null, null, null, null, null, null, -1L,
            null, trackUrl, null, null)
        return QueueItemBuilder(info).build()
    }

    override fun invalidate(scope: ScopeHandle, instance: Any?): InvalidationOutcome {
        val invalidationTarget = target as InvalidationTarget?
        val ignored = InvalidationOutcome.IGNORED
        var result: InvalidationOutcome? = null
        // A missing target, or a target that returns null, counts as IGNORED.
        if (invalidationTarget == null || invalidationTarget.invalidate(scope, instance).also { result = it } == null) {
            result = ignored
        }
        // An ignored invalidation is not dropped: the scope and instance pair is added to the
        // entry's pending list and reported as SCHEDULED.
        if (result == ignored) {
            val entry = delegate as ScopeEntry
            val pending = entry.pendingInvalidations
            entry.pendingInvalidations = ListOps.plusElement(PairValue(scope, instance), pending)
            return InvalidationOutcome.SCHEDULED
        }
        return result!!
    }

    override fun onComplete() {}

    override fun onValue(value: Any?) {}

    /**
     * Arrays of up to 1024 elements pass through untouched; larger ones go first to the trimmer
     * array and then to the fallback trimmer if they are still too long.
     */
    override fun trim(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        if (elements.size <= 1024) {
            return elements
        }
        val trimmers = target as Array<StackTraceTrimmer>
        var trimmed = elements
        // This loop consults just the first trimmer in the array, and stops early once the result
        // fits within 1024.
        for (i in 0 until 1) {
            val trimmer = trimmers[i]
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = trimmer.trim(elements)
        }
        // If 3000 frames remain above 1024 after the first trimmer, the fallback trimmer gets the
        // reduced array.
        if (trimmed.size > 1024) {
            return (delegate as FallbackTrimmer).trim(trimmed)
        }
        return trimmed
    }

    /**
     * Two values are equivalent when the selector maps them to equal keys, so "ab" and "ac" match
     * under a first-letter selector.
     */
    override fun equivalent(first: Any?, second: Any?): Boolean {
        val selector = target as KeySelector
        return CommonUtils.areEqual(selector.keyOf(first), selector.keyOf(second))
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Handles the user's answer about cached crash reports: false deletes them all, true releases
     * the collection token and chains the send on the background executor.
     */
    override fun then(value: Any?): PendingTask? {
        val send = value as Boolean
        val controller = delegate as CrashReportController
        if (!send) {
            // Levels 2 and 3 are Android's VERBOSE and DEBUG, so these messages are logged only
            // when that level is enabled for the tag.
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Deleting cached crash reports...", null)
            }
            val fileStore = controller.fileStore
            val filter = CrashReportController.crashFileFilter
            // The controller's filter picks the crash files from the files directory; the report,
            // priority and native directories are then emptied completely.
            for (file in FileStore.safeList((fileStore.filesDir as File).listFiles(filter)) as List<File>) {
                file.delete()
            }
            val store = (controller.reportingCoordinator.persistence as ReportPersistence).fileStore
            ReportPersistence.deleteAll(FileStore.safeList((store.reportsDir as File).listFiles()))
            ReportPersistence.deleteAll(FileStore.safeList((store.priorityReportsDir as File).listFiles()))
            ReportPersistence.deleteAll(FileStore.safeList((store.nativeReportsDir as File).listFiles()))
            // Resolving this result with null tells anyone waiting on unsent reports that none
            // remain.
            controller.unsentReportsResult.trySetResult(null)
            return MiscUtils.forResult(null)
        }
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Sending cached crash reports...", null)
        }
        val booleanValue = send
        val arbiter = controller.collectionArbiter
        if (booleanValue) {
            (arbiter.tokenSource as TaskSource).trySetResult(null)
            // Releasing the token first lets the collection arbiter proceed before the send task
            // is chained onto the pending task.
            return (target as PendingTask).onSuccessTask(controller.executors.backgroundExecutor as WorkExecutor,
                DispatchAdapter(this, 6.toByte()))
        }
        CoroutineErrors.fail("An invalid data collection token was used.")
        return null
    }

    fun isPressed(pointerId: Long): Boolean {
        // The delegate is another holder whose target is the list of pointer inputs; the list is
        // searched in order for the given ID.
        val inputs = (delegate as TypedHolder).target as ArrayList<*>
        val size = inputs.size
        var index = 0
        var found: Any?
        while (true) {
            if (index >= size) {
                found = null
                break
            }
            found = inputs[index]
            if (PointerIds.equals((found as PointerInput).id, pointerId)) {
                break
            }
            index++
        }
        val input = found as PointerInput?
        if (input != null) {
            return input.pressed
        }
        // A pointer ID that is not in the list counts as not pressed.
        return false
    }

    /**
     * Like removeQueueItem, this returns without sending unless the controller's flags include the
     * bit with value 4; the index is bundled alongside the description.
     */
    fun addQueueItemAt(description: QueueItemDescription, index: Int) {
        val impl = target as ControllerImpl
        if ((impl.controller.flags and 4L) == 0L) {
            return
        }
        val bundle = Bundle()
        bundle.putParcelable("android.support.v4.media.session.command.ARGUMENT_MEDIA_DESCRIPTION",
            CommonUtils.convertParcelable(description, MediaDescriptionCompat.CREATOR))
        bundle.putInt("android.support.v4.media.session.command.ARGUMENT_INDEX", index)
        impl.controller.sendCommand("android.support.v4.media.session.command.ADD_QUEUE_ITEM_AT", bundle, null)
    }

    // Records a change, merging it into `change` when one is given.
    fun pushChange(change: TextChange?, start: Int, end: Int, delta: Int, flag: Boolean) {
        // Appends to the vector in delegate, and the last entry there sets the shift between
        // current and original positions.
        val changes = delegate as ObjectVector
        val count = changes.size
        val offset: Int
        if (count == 0) {
            offset = 0
        } else {
            if (count == 0) {
                VectorErrors.emptyVector("MutableVector is empty.")
                return
            }
            val last = changes.content[count - 1] as TextChange
            // If the last change has end 10 and originalEnd 8, the offset is 2, so later positions
            // map back two places earlier.
            offset = last.end - last.originalEnd
        }
        var current = change
        var newEnd = end
        if (current == null) {
            // With offset 2, start 12, end 15 and delta 3, the new change gets originalStart 10,
            // originalEnd 13 and end 18.
            val originalStart = start - offset
            current = TextChange(flag, start, end + delta, originalStart, end - start + originalStart)
        } else {
            current.flagged = current.flagged || flag
            // Merging widens the change: a smaller start replaces both start and originalStart,
            // and the flag is kept if either side had it.
            if (current.start > start) {
                current.start = start
                current.originalStart = start
            }
            val previousEnd = current.end
            if (newEnd > previousEnd) {
                // The existing shift is kept when the end grows: with end 10 and originalEnd 7
                // (shift 3), a new end of 12 gives originalEnd 9, and delta 2 then makes end 14.
                val shift = previousEnd - current.originalEnd
                current.end = newEnd
                current.originalEnd = newEnd - shift
            } else {
                newEnd = previousEnd
            }
            current.end = newEnd + delta
        }
        // The merged or new change is added to the vector even when it came in as an argument.
        changes.add(current)
    }

    /**
     * Empties the vector in target, which toString prints and which the copying constructor reads,
     * not the one pushChange appends to.
     */
    fun clearChanges() {
        (target as ObjectVector).clear()
    }

    /**
     * Runs the handler on a streaming response and always settles that response through
     * cleanupResponse, passing the handler's failure as the cause when there is one.
     */
    suspend fun execute(handler: ResponseHandler): Any? {
        try {
            val response = fetchStreamingResponse()
            val result: Any?
            try {
                // In call-context mode the handler runs in the response's call context, which must
                // be present or the !! throws.
                if (ExecutionMode.useCallContext) {
                    val context = response.coroutineContext().get(CallContextKeys.callContext)!!
                    val call = ResponseHandlerCall(handler, response, null, 6.toByte())
                    result = CoroutineBuilders.withContext(context, call)
                } else {
                    result = handler.handle(response)
                }
            } catch (cause: Throwable) {
                cleanupResponse(response, cause)
                throw cause
            }
            cleanupResponse(response, null)
            return result
        } catch (e: CancellationException) {
            throw CoroutineBuilders.unwrapCancellation(e)
        }
    }

    /**
     * Executes a copy of the stored request, saves the call, returns the saved response and
     * settles the original response straight away.
     */
    suspend fun fetchResponse(): HttpResponseHandle {
        try {
            val builder = RequestBuilder()
            val template = target as RequestBuilder
            builder.executionContext = template.executionContext
            // A fresh builder copied from the template lets the stored request run again without
            // being changed.
            builder.takeFrom(template)
            val client = delegate as HttpClientHandle
            val call = client.execute(builder)
            val savedCall = ContextUtils.saveCall(call)
            val response = savedCall.response()
            val originalResponse = call.response()
            // cleanupResponse recognises the original response by its saved-response attribute and
            // completes its job, so the returned saved copy is what the caller reads.
            cleanupResponse(originalResponse, null)
            return response
        } catch (e: CancellationException) {
            throw CoroutineBuilders.unwrapCancellation(e)
        }
    }

    override fun toString(): String {
        // Types 0, 6 and 16 each render their own role; every other type uses the default Object
        // text.
        when (type.toInt()) {
            0 -> {
                val builder = ToStringBuilder(TypedHolder::class.java.simpleName)
                val strength = target as KeyStrength?
                if (strength != null) {
                    // The key strength is lower-cased and appended as a name/value entry in the
                    // builder's linked chain.
                    val text = AsciiUtils.toLowerAscii(strength.toString())
                    val entry = ValueEntry()
                    (builder.tail as ValueEntry).next = entry
                    builder.tail = entry
                    entry.value = text
                    entry.name = "keyStrength"
                }
                if ((delegate as KeyEquivalence?) != null) {
                    val entry = ValueEntry()
                    (builder.tail as ValueEntry).next = entry
                    builder.tail = entry
                    entry.value = "keyEquivalence"
                }
                return builder.toString()
            }
            6 -> {
                // Each change is shown as its original range followed by its current range,
                // separated by ", ", inside "ChangeList(changes=[...])".
                val builder = StringBuilder("ChangeList(changes=[")
                val changes = target as ObjectVector
                val content = changes.content
                val size = changes.size
                for (i in 0 until size) {
                    val change = content[i] as TextChange
                    val originalStart = change.originalStart
                    val originalEnd = change.originalEnd
                    val start = change.start
                    val end = change.end
                    builder.append(TextFormat.wrapPair(originalStart, originalEnd, "(", ",", ")->(").append(start)
                        .append(",").append(end).append(")").toString())
                    if (i < (target as ObjectVector).size - 1) {
                        builder.append(", ")
                    }
                }
                return builder.append("])").toString()
            }
            16 -> return "HttpStatement[" + (target as RequestBuilder).url + "]"
            else -> return super.toString()
        }
    }

    /**
     * Like fetchResponse, but it tags the request with the streaming attribute and returns the
     * live response without saving or settling it; execute settles it.
     */
    suspend fun fetchStreamingResponse(): HttpResponseHandle {
        try {
            val builder = RequestBuilder()
            val template = target as RequestBuilder
            builder.executionContext = template.executionContext
            builder.takeFrom(template)
            val streamingKey = AttributeKeys.streamingKey
            builder.attributes.put(AttributeKeys.streamingKey, Unit)
            val client = delegate as HttpClientHandle
            val call = client.execute(builder)
            return call.response()
        } catch (e: CancellationException) {
            throw CoroutineBuilders.unwrapCancellation(e)
        }
    }

    fun getBackendFactory(backendName: String): CctBackendFactory? {
        // The name-to-class map is built once from service metadata and cached in delegate, even
        // when it is empty, so the lookup never repeats.
        var backends = delegate as Map<String, String>?
        if (backends == null) {
            val context = target as Context
            var bundle: BaseBundle?
            try {
                val packageManager: PackageManager? = context.packageManager
                if (packageManager == null) {
                    Log.w("BackendRegistry", "Context has no PackageManager.")
                    bundle = null
                } else {
                    // Reads the metadata bundle declared on the TransportBackendDiscovery service
                    // component of this app.
                    val info: ServiceInfo? = packageManager.getServiceInfo(ComponentName(context, TransportBackendDiscovery::class.java), 128)
                    if (info != null) {
                        bundle = info.metaData
                    } else {
                        Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
                        bundle = null
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                Log.w("BackendRegistry", "Application info not found.")
                bundle = null
            }

            if (bundle == null) {
                Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
                backends = Collections.emptyMap()
            } else {
                val hashMap = HashMap<String, String>()
                for (key in bundle.keySet()) {
                    val value = bundle.get(key)
                    // Only String values under keys starting with "backend:" count; the key minus
                    // that 8-character prefix is the class name, and each comma-separated part of
                    // the value is a backend name.
                    if (value is String && key.startsWith("backend:")) {
                        for (part in value.split(",")) {
                            val trimmed = part.trim()
                            // Key "backend:a.B" with value "cct, x" yields the entries cct -> a.B
                            // and x -> a.B; empty parts after trimming are skipped.
                            if (trimmed.isNotEmpty()) hashMap[trimmed] = key.substring(8)
                        }
                    }
                }
                backends = hashMap
            }
            delegate = backends
        }
        // An unknown backend name returns null before any reflection is tried.
        val className = backends!![backendName] ?: return null
        return try {
            // The class must subclass CctBackendFactory and have a no-argument constructor; each
            // reflective failure is logged and turns into null.
            Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
        } catch (e: ClassNotFoundException) {
            Log.w("BackendRegistry", "Class $className is not found.", e)
            null
        } catch (e: IllegalAccessException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: InstantiationException) {
            Log.w("BackendRegistry", "Could not instantiate $className.", e)
            null
        } catch (e: NoSuchMethodException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        } catch (e: InvocationTargetException) {
            Log.w("BackendRegistry", "Could not instantiate $className", e)
            null
        }
    }

    /**
     * Looks the clipboard service up once and caches it in delegate; the context must return a
     * ClipboardManager, or the cast fails.
     */
    fun getClipboard(): ClipboardManager {
        var clipboard = delegate as ClipboardManager?
        if (clipboard == null) {
            val systemService = (target as Context).getSystemService("clipboard")
            clipboard = systemService as ClipboardManager
            delegate = clipboard
        }
        return clipboard
    }

    fun getPlaybackInfo(): PlaybackInfoData? {
        // Converts the platform playback info into the compat data type, or returns null when the
        // controller reports none.
        val playbackInfo: MediaController.PlaybackInfo? = (target as ControllerImpl).controller.playbackInfo
        val noControlId: String? = null
        if (playbackInfo != null) {
            return PlaybackInfoData(playbackInfo.playbackType, AudioAttrs.fromPlatform(playbackInfo.audioAttributes),
                playbackInfo.volumeControl, playbackInfo.maxVolume, playbackInfo.currentVolume,
                if (Build.VERSION.SDK_INT >= 30) playbackInfo.volumeControlId else noControlId)
        }
        return null
    }

    fun getPlaybackState(): PlaybackStateData? {
        val impl = target as ControllerImpl
        // Prefers the extra binder from the session token; a dead or refused binder is logged, and
        // the platform controller's state is used instead.
        val binder = impl.tokenHolder.binder()
        if (binder != null) {
            try {
                return binder.playbackState()
            } catch (e: RemoteException) {
                Logs.error("MediaControllerCompat", "Dead object in getPlaybackState.", e)
            } catch (e: SecurityException) {
                Logs.error("MediaControllerCompat", "Dead object in getPlaybackState.", e)
            }
        }
        val playbackState: PlaybackState? = impl.controller.playbackState
        return if (playbackState != null) PlaybackStateData.fromPlatform(playbackState) else null
    }

    fun getTransportControls(): DispatchAdapter {
        val transportControls = (target as ControllerImpl).controller.transportControls
        // From API 29 a separate adapter type wraps the transport controls; both adapters are
        // created with type 13.
        if (Build.VERSION.SDK_INT >= 29) {
            return DispatchAdapterApi29(transportControls, 13.toByte())
        }
        return DispatchAdapter(transportControls, 13.toByte())
    }

    /**
     * Generic constructor used by roles whose target and delegate need no setup, such as the lock
     * holder that acquire builds.
     */
    constructor(first: Any?, second: Any?, kind: Byte) {
        this.type = kind
        this.target = first
        this.delegate = second
    }

    /**
     * The name goes to delegate and the source to target.
     */
    constructor(name: String, source: ValueSource, handler: DefaultHandler) {
        this.type = 4
        this.delegate = name
        this.target = source
    }

    constructor(kind: Byte) {
        this.type = kind
        // Types 12 to 16 get the one empty container their role fills; type 25 gets the two
        // multimaps that removeEntries keeps in sync; type 26 gets two counters; any other kind gets
        // two SyncMap instances.
        when (kind.toInt()) {
            12 -> target = Bundle()
            14 -> target = HashMap<Any?, Any?>()
            15 -> target = LongSparseMap()
            16 -> target = LinkedHashMap<Any?, Any?>()
            25 -> {
                target = HashMultiMap()
                delegate = HashMultiMap()
            }
            26 -> {
                target = AtomicInteger()
                delegate = AtomicInteger()
            }
            else -> {
                target = SyncMap(true)
                delegate = SyncMap(true)
            }
        }
    }

    /**
     * Sets only the type, so target and delegate stay null until a method fills them.
     */
    constructor(kind: Byte, marker: Boolean) {
        this.type = kind
    }

    constructor(trimmers: Array<StackTraceTrimmer>) {
        this.type = 24
        this.target = trimmers
        // The fallback trimmer handles whatever is still over 1024 elements after the array's
        // first trimmer.
        this.delegate = FallbackTrimmer(29.toByte())
    }

    /**
     * Starts with two empty vectors of capacity 16 and deep-copies the source's target changes, so
     * later edits to either holder do not affect the other.
     */
    constructor(source: TypedHolder?) {
        this.type = 6
        val initial = arrayOfNulls<TextChange>(16)
        this.target = ObjectVector(0, initial)
        val pending = arrayOfNulls<TextChange>(16)
        this.delegate = ObjectVector(0, pending)
        if (source != null) {
            val changes = source.target as ObjectVector?
            if (changes != null) {
                val content = changes.content
                val size = changes.size
                for (i in 0 until size) {
                    val change = content[i] as TextChange
                    val copyTarget = this.target as ObjectVector
                    val start = change.start
                    val end = change.end
                    val originalStart = change.originalStart
                    val originalEnd = change.originalEnd
                    val flagged = change.flagged
                    copyTarget.add(TextChange(flagged, start, end, originalStart, originalEnd))
                }
            }
        }
    }

    /**
     * Pairs the source with a fresh, empty list in delegate.
     */
    constructor(source: StateSource) {
        this.type = 8
        this.target = source
        this.delegate = ArrayList<Any?>()
    }

    /**
     * The lock path adds ".lck", so "data/db" locks "data/db.lck"; delegate stays null until
     * lockFile opens the channel.
     */
    constructor(path: String) {
        this.type = 14
        this.target = path + ".lck"
    }

    constructor(fileStore: FileStore) {
        this.type = 1
        this.target = fileStore
        this.delegate = defaultHandler
    }

    constructor(source: SourceConfig, sink: SinkConfig, extra: ExtraConfig) {
        this.type = 28
        this.target = source
        this.delegate = sink
    }

    constructor(task: CancellableTask) {
        this.type = 27
        this.target = task
        // The flag starts at 0, so cancel aborts the task unless the flag has been set to 1 first.
        this.delegate = AtomicFlag(0)
    }

    constructor(server: MediaServer) {
        this.type = 5
        this.target = server
        // The delegate is the media-ID cache that toQueueItem fills and toMediaItem reads, created
        // with 64 and 0.75f as its sizing arguments.
        this.delegate = LruLinkedMap(64, 0.75f, true, 0.toByte())
    }

    constructor(context: Context, kind: Byte) {
        this.type = kind
        when (kind.toInt()) {
            // Type 23 explicitly starts with no cached delegate, so getClipboard and
            // getBackendFactory build theirs on first use.
            23 -> {
                delegate = null
                target = context
            }
            else -> target = context
        }
    }

    // Detects the development platform (Unity or Flutter) for crash reports.
    constructor(holder: ContextHolder) {
        this.type = 11
        val context = holder.context as Context
        // A non-zero resource ID means the Unity version string resource is present; the platform
        // becomes "Unity" and delegate holds that version.
        val resourceId = ResourceLookup.getResourceId(context, "com.google.firebase.crashlytics.unity_version", "string")
        if (resourceId != 0) {
            target = "Unity"
            val version = context.resources.getString(resourceId)
            delegate = version
            val message = TextFormat.concat("Unity Editor version is: ", version)
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", message, null)
            }
        } else {
            var isFlutter = false
            if (context.assets != null) {
                isFlutter = try {
                    // The platform counts as Flutter when this asset opens; an IOException means
                    // it is absent.
                    val stream: InputStream? = context.assets.open("flutter_assets/NOTICES.Z")
                    if (stream != null) {
                        stream.close()
                    }
                    true
                } catch (e: IOException) {
                    false
                }
            }
            if (isFlutter) {
                target = "Flutter"
                delegate = null
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Development platform is: Flutter", null)
                }
            } else {
                // When neither check matches, target and delegate both stay null, meaning no
                // platform was detected.
                target = null
                delegate = null
            }
        }
    }

    constructor(selector: KeySelector) {
        this.type = 19
        this.target = selector
        val emptyCounts = CountMaps.empty
        // A fresh count map for prune, which clears and refills it on each call.
        this.delegate = IntCountMap()
    }

    constructor(context: Context, token: SessionTokenData) {
        this.type = 21
        // The delegate set is wrapped as synchronized so it can be used from several threads; from
        // API 29 a dedicated controller implementation is used.
        this.delegate = Collections.synchronizedSet(HashSet<Any?>())
        if (Build.VERSION.SDK_INT >= 29) {
            this.target = ControllerImplApi29(context, token)
        } else {
            this.target = ControllerImpl(context, token)
        }
    }

    constructor(request: RequestSpec, response: ResponseSpec) {
        this.type = 15
        this.target = request
        this.delegate = response
    }

    /**
     * Used by then(): delegate is the crash report controller, and target is the task that the
     * send step is chained onto.
     */
    constructor(controller: CrashReportController, task: PendingTask) {
        this.type = 9
        this.delegate = controller
        this.target = task
    }

    // The members below are the roles that TypedHolder.java adds (that copy stays out of the build):
    // there `kind` is `type` and `value` is `target`.

    @Throws(IOException::class)
    override fun accept(client: Any?, completion: Any?) {
        val request = target as CallRequest
        val taskCompletion = completion as TaskSource
        val callback = CallbackBinder(request, taskCompletion)
        val stub = (client as ServiceClient).service() as ServiceStub
        val parcel = stub.obtainParcel()
        parcel.writeStrongBinder(callback)
        stub.transact(parcel, 2)
    }

    override fun onResult(result: Any?) {
        VariantHolder(result as Bundle)
    }

    /**
     * A package the package manager does not know always returns false. Uid 1000 (the system), this
     * process's uid and holders of either permission pass without the listener check.
     */
    fun isTrustedClient(client: ClientInfo): Boolean {
        val manager = target as KindedHolder
        val user = client.user
        var uid = user.uid
        val packageName = user.packageName
        try {
            val applicationInfo = (manager.first as Context).packageManager.getApplicationInfo(packageName, 0)
            // Below API 28 the uid reported for the remote user is replaced by the uid the package
            // manager gives for the package name.
            if (Build.VERSION.SDK_INT < 28) {
                uid = applicationInfo.uid
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("MediaSessionManager", "Package $packageName doesn't exist")
            return false
        }
        if (uid != 1000 && uid != android.os.Process.myUid() && !manager.hasPermission(user, "android.permission.STATUS_BAR_SERVICE")
            && !manager.hasPermission(user, "android.permission.MEDIA_CONTENT_CONTROL")) {
            // The setting holds flattened component names separated by ':'; a missing setting or an
            // entry that fails to unflatten counts as not listed.
            val listeners = Settings.Secure.getString(manager.second as ContentResolver, "enabled_notification_listeners")
                ?: return false
            for (component in listeners.split(":")) {
                val name = ComponentName.unflattenFromString(component)
                if (name != null && name.packageName == packageName) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun selectUnit(clause: Clause, block: Function1<*, *>) {
        (target as ClauseSelector).registerUnit(clause, block, true)
    }

    override fun selectValue(clause: Clause, block: Function1<*, *>) {
        (target as ClauseSelector).registerValue(clause, block, true)
    }

    /**
     * Pairs each incoming pointer with its last known state. A pointer seen for the first time
     * reports its current uptime and position as its previous ones, with previous down false.
     */
    fun applyPointers(input: KindedHolder, converter: PositionConverter): KindedHolder {
        val previous = target as LongSparseMap
        val pointers = input.first as ArrayList<*>
        val changes = LongSparseMap(pointers.size)
        for (i in 0 until pointers.size) {
            val pointer = pointers[i] as RawPointer
            val id = pointer.id
            // A key marked DELETED counts as absent, the same as a key that is not found.
            val index = Searches.binarySearch(previous.keys, previous.size, id)
            var found: Any? = if (index < 0) null else previous.values[index]
            if (found === Sentinels.DELETED) {
                found = null
            }
            val state = found as PointerState?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (state == null) {
                previousUptime = pointer.uptime
                previousPosition = pointer.position
                previousDown = false
            } else {
                previousUptime = state.uptime
                previousDown = state.down
                // Stored positions are in screen coordinates, so they are converted to local
                // coordinates before being reported as the previous position.
                previousPosition = converter.toLocal(state.position)
            }
            changes.put(id, PointerChange(id, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousUptime,
                previousPosition, previousDown, pointer.type, pointer.historical, pointer.scrollDelta, pointer.originalPosition,
                pointer.buttons, pointer.metaState))
            // Only pointers that are still down are remembered; once a pointer goes up, the next
            // event with that id starts with no history.
            if (pointer.down) {
                previous.put(id, PointerState(pointer.uptime, pointer.screenPosition, true))
            } else {
                previous.remove(id)
            }
        }
        return KindedHolder(changes, input, 17.toByte())
    }

    /**
     * Keeps insertion order and skips duplicates. A null category stops the loop after the
     * categories before it have already been added.
     */
    fun addControlCategories(categories: ArrayList<*>) {
        for (item in categories) {
            val category = item as String?
            if (category == null) {
                Failures.illegalArgument("category must not be null")
                return
            }
            var current = target as ArrayList<String>?
            if (current == null) {
                current = ArrayList()
                target = current
            }
            if (!current.contains(category)) {
                current.add(category)
            }
        }
    }

    /**
     * With nothing added this returns EMPTY. Otherwise the bundle and the selector share one list
     * object.
     */
    fun build(): CategorySelector {
        val categories = target as ArrayList<String>? ?: return CategorySelector.EMPTY
        val bundle = Bundle()
        bundle.putStringArrayList("controlCategories", categories)
        return CategorySelector(bundle, categories)
    }

    fun toJson(source: Any?): String {
        val writer = StringWriter()
        try {
            val settings = target as JsonSettings
            val output = JsonOutput(writer, settings.indent, settings.lenient, settings.escapeHtml, settings.writeNulls)
            output.write(source)
            output.finish()
            output.out.flush()
        } catch (e: IOException) {
            // a failed write returns whatever text was produced so far
        }
        return writer.toString()
    }

    override fun onSuspended(cause: Int) {
        (target as ConnectionHost).onSuspended(cause)
    }

    fun get(): Any? {
        val component = (target as SpecHolder).content as Component
        return Instances.from(component)
    }

    override fun selectWithParam(clause: Clause, param: Clause, block: Function2<*, *, *>) {
        (target as ClauseSelector).registerWithParam(clause, param, block, true)
    }

    /**
     * Type 23 applies cast routing flags, type 26 forwards the task outcome to a future, and any
     * other type completes a launch request.
     */
    override fun onComplete(task: PendingTask) {
        when (type.toInt()) {
            23 -> {
                val controller = target as CastRouteController
                val mediaTransfer = controller.mediaTransfer
                val log = CastRouteController.LOG
                // The flags change only when the task succeeded and the bundle holds the key;
                // otherwise the earlier values stay in effect.
                if (task.succeeded()) {
                    val bundle = task.result() as Bundle?
                    if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                        controller.outputSwitcherFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")
                        log.debug("The module-to-client output switcher flag value is %b", controller.outputSwitcherFlag)
                    }
                    if (bundle != null && bundle.containsKey("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")) {
                        controller.systemSwitcherFlag = bundle.getBoolean("com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")
                        log.debug("The module-to-client show system output switcher on cast icon click flag value is %b", controller.systemSwitcherFlag)
                    }
                }
                // Nothing is applied or logged unless both a router handle and settings exist.
                val settings = controller.settings
                if (controller.routerHandle == null || settings == null) {
                    return
                }
                val transferToLocal = settings.transferToLocal
                // The in-app switcher is on only when both the system flag and the setting are on;
                // the same holds for session transfer.
                val inAppSwitcher = controller.systemSwitcherFlag && settings.inAppSwitcher
                val sessionTransfer = controller.outputSwitcherFlag && settings.sessionTransfer
                val builder = RouterParamsBuilder()
                // Below API 30 every builder field keeps its default, and session transfer is
                // forced false.
                val sdk = Build.VERSION.SDK_INT
                builder.sessionTransfer = sdk >= 30
                if (sdk >= 30) {
                    builder.sessionTransfer = sessionTransfer
                    builder.transferToLocal = transferToLocal
                    builder.inAppSwitcher = inAppSwitcher
                    builder.extraFlag = settings.extraFlag
                }
                controller.routerParams = RouterParams(builder)
                RouterHub.params = controller.routerParams
                Log.i(log.tag, log.format("media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b",
                    arrayOf<Any?>(mediaTransfer, sessionTransfer, transferToLocal, inAppSwitcher)))
                val listener = controller.switcherListener
                if (listener != null) {
                    // Enabled only when both media transfer and session transfer are on.
                    listener.enabled = mediaTransfer && sessionTransfer
                }
                if (mediaTransfer && sessionTransfer) {
                    Features.record(FeatureUsage.CAST_OUTPUT_SWITCHER_ENABLED)
                }
                if (transferToLocal) {
                    Features.record(FeatureUsage.CAST_TRANSFER_TO_LOCAL_ENABLED)
                }
            }
            26 -> {
                val future: BaseFuture = target as TaskFuture
                if (task.cancelled) {
                    // Cancels without interrupting. A task that is neither cancelled nor successful
                    // must carry an error, or an IllegalStateException is thrown.
                    future.cancel(false)
                } else if (task.succeeded()) {
                    future.set(task.result())
                } else {
                    future.setException(task.error() ?: throw IllegalStateException())
                }
            }
            else -> ((target as LaunchRequest).client as CastClient).complete("launchApplication", task)
        }
    }

    /**
     * True only when a URI time was recorded and more time has passed since then than URI_EXPIRY.
     * For example, stored at 1000, expiry 500 and now 1600 gives 600 > 500, so it has expired.
     */
    fun hasExpired(): Boolean {
        if (hasEntries()) {
            val context = target as ServiceContext
            val store = context.store
            ServiceContext.requireStore(store)
            if (System.currentTimeMillis() - store!!.lastUriTime.get() > context.config.getLong(null, ConfigKeys.URI_EXPIRY)) {
                return true
            }
        }
        return false
    }

    override fun onConnected(hint: Bundle?) {
        (target as ConnectionHost).handleConnected()
    }

    /**
     * Each parcel is rewound to position 0 before being read and is recycled afterwards, so callers
     * must not touch it again. Data of any other type sends null.
     */
    fun sendResult(data: Any?) {
        val result = target as MediaBrowserService.Result<Any?>
        if (data is List<*>) {
            val items = ArrayList<MediaBrowser.MediaItem>(data.size)
            for (parcel in data as List<Parcel>) {
                parcel.setDataPosition(0)
                items.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                parcel.recycle()
            }
            result.sendResult(items)
            return
        }
        if (data is Parcel) {
            data.setDataPosition(0)
            result.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(data))
            data.recycle()
            return
        }
        result.sendResult(null)
    }

    fun isInfinite(): Boolean = false

    /**
     * Must run on the worker thread. With empty params nothing is recorded, because the path is
     * only used when at least one query parameter exists.
     */
    fun notifyChildrenChanged(path: String, params: Bundle) {
        val context = target as ServiceContext
        val worker = context.worker
        val store = context.store
        ServiceContext.requireWorker(worker)
        worker!!.checkOnThread()
        if (!context.isDisabled()) {
            var uri: String? = null
            if (!params.isEmpty) {
                val builder = Uri.Builder()
                builder.path(path)
                for (key in params.keySet()) {
                    builder.appendQueryParameter(key, params.getString(key))
                }
                uri = builder.build().toString()
            }
            if (!TextUtils.isEmpty(uri)) {
                ServiceContext.requireStore(store)
                store!!.lastUri.set(uri)
                // The stored time is what hasExpired and hasEntries later read.
                store!!.lastUriTime.set(System.currentTimeMillis())
            }
        }
    }

    /**
     * A recorded time above 0 means a URI has been stored at least once.
     */
    fun hasEntries(): Boolean {
        val store = (target as ServiceContext).store
        ServiceContext.requireStore(store)
        return store!!.lastUriTime.get() > 0L
    }

    override fun selectMapped(clause: Clause, block: Function2<*, *, *>) {
        (target as ClauseSelector).register(clause, BinaryBlockAdapter(block), true)
    }

    /**
     * Writes a length-delimited field (wire type 2): the tag, then the byte size, then the body.
     * The size must equal what schema.writeTo actually writes.
     */
    @Throws(IOException::class)
    fun writeMessage(fieldNumber: Int, message: Any?, schema: ProtoSchema) {
        val sink = target as CodedOutput
        val proto = message as GeneratedMessageBase
        sink.writeTag(fieldNumber, 2)
        sink.writeVarint(proto.getSerializedSize(schema).toLong())
        schema.writeTo(proto, this)
    }

    override fun selectWrapped(clause: Clause, block: Function1<*, *>) {
        (target as ClauseSelector).register(clause, UnaryBlockAdapter(block), true)
    }

    /**
     * A load state of 1 resolves at once. Otherwise the check of the state and the queueing of the
     * callback both happen while the write lock is held.
     */
    fun whenLoaded(): PendingResult {
        val loader = LazyLoader.get()
        if (loader.loadState() == 1) {
            return CompletedResult(true)
        }
        val result = MutableResult(false)
        val callback = LoadCallback(result, this)
        val lock = (loader.lock as ReadWriteLock).writeLock()
        lock.lock()
        try {
            // queue the callback while loading, otherwise hand it the finished state right away
            if (loader.state.toInt() != 1 && loader.state.toInt() != 2) {
                loader.callbacks.add(callback)
            } else {
                // The finished state is delivered through the handler rather than inline, so the
                // callback never runs while the lock is held.
                loader.handler.post(CallbackDispatcher(listOf(callback), loader.state, null))
            }
        } finally {
            lock.unlock()
        }
        return result
    }

    /**
     * Migrations are grouped by start version, with the targets of each group sorted by end
     * version. A second migration with the same start and end replaces the first and logs a
     * warning.
     */
    fun addMigration(migration: MigrationStep) {
        val from = migration.startVersion
        val to = migration.endVersion
        val migrations = target as LinkedHashMap<Int, TreeMap<Int, Any?>>
        val byTarget = migrations.getOrPut(from) { TreeMap() }
        if (byTarget.containsKey(to)) {
            Log.w("ROOM", "Overriding migration " + byTarget[to] + " with " + migration)
        }
        byTarget[to] = migration
    }

    /**
     * Keys missing from KEY_TYPES accept any type; a listed key must map to type 2 to take a
     * Bitmap.
     */
    fun putBitmap(key: String, bitmap: Bitmap?) {
        val keyType = MetadataKeys.KEY_TYPES[key] as Int?
        if (keyType != null && keyType != 2) {
            Failures.illegalArgument(Strings.concat("The ", key, " key cannot be used to put a Bitmap"))
            return
        }
        (target as Bundle).putParcelable(key, bitmap)
    }

    /**
     * A listed key must map to type 0 to take a long.
     */
    fun putLong(number: Long, key: String) {
        val keyType = MetadataKeys.KEY_TYPES[key] as Int?
        if (keyType != null && keyType != 0) {
            Failures.illegalArgument(Strings.concat("The ", key, " key cannot be used to put a long"))
            return
        }
        (target as Bundle).putLong(key, number)
    }

    /**
     * A listed key must map to type 1 to take text.
     */
    fun putString(key: String, text: String?) {
        val keyType = MetadataKeys.KEY_TYPES[key] as Int?
        if (keyType != null && keyType != 1) {
            Failures.illegalArgument(Strings.concat("The ", key, " key cannot be used to put a String"))
            return
        }
        (target as Bundle).putCharSequence(key, text)
    }

    /**
     * A listed key must map to type 3. The framework rating is built once and cached on the rating
     * object, and later calls reuse it.
     */
    fun putRating(key: String, rating: RatingValue) {
        val ratingValue = rating.value
        val keyType = MetadataKeys.KEY_TYPES[key] as Int?
        if (keyType != null && keyType != 3) {
            Failures.illegalArgument(Strings.concat("The ", key, " key cannot be used to put a Rating"))
            return
        }
        if (rating.frameworkRating == null) {
            val style = rating.style
            if (rating.isRated()) {
                rating.frameworkRating = when (style) {
                    // For a heart or thumb rating, a value of exactly 1.0 means rated positive.
                    1 -> Rating.newHeartRating(ratingValue == 1.0f)
                    2 -> Rating.newThumbRating(ratingValue == 1.0f)
                    3, 4, 5 -> Rating.newStarRating(style, rating.starRating())
                    6 -> Rating.newPercentageRating(ratingValue)
                    // An unknown rated style stores null under the key.
                    else -> null
                }
            } else {
                // An unrated value still keeps its style.
                rating.frameworkRating = Rating.newUnratedRating(style)
            }
        }
        (target as Bundle).putParcelable(key, rating.frameworkRating as Parcelable?)
    }

    fun putCharSequence(text: CharSequence?, key: String) {
        val keyType = MetadataKeys.KEY_TYPES[key] as Int?
        if (keyType != null && keyType != 1) {
            Failures.illegalArgument(Strings.concat("The ", key, " key cannot be used to put a CharSequence"))
            return
        }
        (target as Bundle).putCharSequence(key, text)
    }

    /**
     * Fails if the manager was disposed. When a second, different channel arrives, the
     * single-channel manager is first promoted to one that tracks several channels.
     */
    fun runAndWatch(channel: ChannelKey, block: Function0<*>): Any? {
        if (target as ChannelManager? == null) {
            CoroutineErrors.fail("Called runAndWatch on a manager that has been disposed of")
        }
        val current = target as ChannelManager
        if (current is SingleChannelManager) {
            val active = current.channel
            if (active != null && active != channel) {
                // a second channel shows up: move every subscriber into a manager that handles several channels
                val multi = MultiChannelManager()
                val subscribers = current.subscribers
                if (subscribers == null) {
                    multi.entries.add(ChannelEntry(current.subscriber!!, active))
                } else {
                    val elements = subscribers.elements
                    val metadata = subscribers.metadata
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // only groups holding at least one element are scanned, one metadata byte per slot
                            if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Every group before the last has 8 slots and the last group has 7.
                                val slots = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    // A slot is full when its metadata byte is below 128.
                                    if ((word and 0xffL) < 128L) {
                                        multi.entries.add(ChannelEntry(elements[(group shl 3) + slot], active))
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                }
                // The new manager is finished before the old one is disposed, and only then
                // replaces it.
                multi.finish()
                current.dispose()
                target = multi
            }
        }
        val sink = target as ChannelManager
        val observer = sink.observerFor(channel)
        // The block's reads of snapshot state are reported to the channel's observer; sink.finish
        // runs only when the block returns normally.
        sink.begin(channel)
        var result: Any? = null
        Snapshots.observeReads({ state -> (observer as Function1<Any?, Any?>).invoke(state) }) { result = block.invoke() }
        sink.finish()
        return result
    }

    /**
     * Places the content next to the anchor shifted by the supplied offset. Horizontal placement
     * follows the layout direction, while vertical placement always passes true.
     */
    override fun position(anchor: IntBounds, windowSize: Long, direction: LayoutDir, contentSize: Long): Long {
        val offset = ((target as Function0<*>).invoke() as IntOffset).packed
        // x in the high 32 bits, y in the low 32 bits
        return Alignments.place(anchor.left + (offset shr 32).toInt(), (contentSize shr 32).toInt(), (windowSize shr 32).toInt(),
            direction == LayoutDir.Ltr).toLong() shl 32 or
            (Alignments.place(anchor.top + (offset and 0xffffffffL).toInt(), (contentSize and 0xffffffffL).toInt(),
                (windowSize and 0xffffffffL).toInt(), true).toLong() and 0xffffffffL)
    }

    /**
     * Clamps the range to the array. For example, with 10 bytes, offset 8 and length 5 gives start
     * 8 and end 10, so 2 bytes are returned. An offset past the end returns an empty copy.
     */
    fun read(offset: Long, length: Int, continuation: ContinuationStep): Any? {
        val bytes = target as ByteArray
        val start = Ranges.clamp(offset, 0L, bytes.size.toLong()).toInt()
        return ByteArrays.copyRange(bytes, start, Ranges.clamp(offset + length, start.toLong(), bytes.size.toLong()).toInt())
    }

    fun getSize(): Long = (target as ByteArray).size.toLong()

    override fun valueAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        (target as SpecAdapter).valueAt(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun velocityAt(playTimeNanos: Long, initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        (target as SpecAdapter).velocityAt(playTimeNanos, initialValue, targetValue, initialVelocity)

    override fun endVelocity(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): AnimVector =
        (target as SpecAdapter).endVelocity(initialValue, targetValue, initialVelocity)

    override fun durationNanos(initialValue: AnimVector, targetValue: AnimVector, initialVelocity: AnimVector): Long =
        (target as SpecAdapter).durationNanos(initialValue, targetValue, initialVelocity)

    /**
     * Opening the URL connection does not yet talk to the network. A malformed URL raises
     * IllegalArgumentException, and any other I/O failure raises IllegalStateException.
     */
    fun createRequest(url: String, name: String, spec: RequestSpec, parser: ResponseParser): HttpCall {
        val connection: HttpURLConnection = try {
            URL(url).openConnection() as HttpURLConnection
        } catch (e: MalformedURLException) {
            throw IllegalArgumentException("Url is malformed.", e)
        } catch (e: IOException) {
            throw IllegalStateException("Http connection could not be created.", e)
        }
        return HttpCall(connection, name, spec, parser, VariantHolder(26.toByte()), target as Executor)
    }

    constructor(value: Any?, kind: Byte) {
        this.type = kind
        this.target = value
    }

    constructor(dampingRatio: Float, stiffness: Float, threshold: AnimVector?) {
        this.type = 20
        // The shared preset is used only for damping 1, stiffness 1500 and no threshold; any
        // threshold gives a SpecHolder.
        val spring: Any = if (threshold == null && dampingRatio == 1.0f && stiffness == 1500.0f) {
            SpringPresets.DEFAULT
        } else if (threshold != null) {
            SpecHolder(dampingRatio, stiffness, threshold)
        } else {
            BasicSpring(dampingRatio, stiffness)
        }
        this.target = SpecAdapter(spring, 16.toByte())
    }

    constructor(sink: CodedOutput) {
        this.type = 22
        this.target = sink
        // Links the sink back to this holder as its owner.
        sink.owner = this
    }
}
