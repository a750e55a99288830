/*
 * One class serves many unrelated roles, each chosen by its constructor, which stores a kind tag
 * and fills the three untyped slots first, second and third. Every other method casts those slots
 * to the types its own constructor put there, so a method only works on an instance built by the
 * matching constructor. The kind 2 constructor sets up a per-system index cache, a fetch function
 * and a mutex; findThumbnailUrl picks system folders from the platform, loads each index through
 * loadIndex, picks the best-matching entry name and builds a percent-encoded image URL. Other
 * groups of methods throttle a remote report, finish or drop pending session connections, read
 * list layout state, forward drawing-scope properties and print a named list of fields.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.media.AudioAttributes
import android.os.RemoteException
import android.os.SystemClock
import android.util.Log
import android.view.View
import java.io.File
import java.io.IOException
import java.util.Arrays
import java.util.Locale
import java.util.WeakHashMap
import java.util.concurrent.Future
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class HttpRequest : rd1, wi3, bn3 {
    @JvmField
    val kind: Byte
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    /**
     * Kinds 2, 3, 8 and 18 get their own slot setup, and every other kind gets three empty
     * insertion-ordered maps.
     */
    constructor(kind: Byte) {
        this.kind = kind
        when (kind.toInt()) {
            2 -> {
                // findThumbnailUrl and loadIndex need this kind 2 layout: first is the cache,
                // second the fetch function and third the mutex that guards the cache.
                val fetch: suspend (String) -> String? = thumbnailIndexSource::bundledList
                second = fetch
                first = LinkedHashMap<String, ThumbnailIndex?>()
                third = Mutex()
            }
            3 -> {
                val state = rn4()
                state.a = Float.NaN
                first = state
                second = we0(6.toByte(), false)
            }
            8 -> first = ObjectMap()
            18 -> {
                // Weak maps drop an entry once its key is no longer strongly reachable elsewhere,
                // so they do not keep their keys alive.
                first = WeakHashMap<Any?, Any?>()
                second = WeakHashMap<Any?, Any?>()
                third = WeakHashMap<Any?, Any?>()
            }
            else -> {
                first = LinkedHashMap<Any?, Any?>()
                second = LinkedHashMap<Any?, Any?>()
                third = LinkedHashMap<Any?, Any?>()
                z73.a
            }
        }
    }

    /**
     * Fills all three slots as given, with no checks, so the caller must match the types that the
     * methods for this kind cast to.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Byte) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(source: RequestTracker) {
        kind = 20
        third = source
        // Masking keeps the low 16 bits, 0 to 65535, so after multiplying by 10000 the counter
        // starts between 0 and 655,350,000.
        second = AtomicLong((s20.b.nextLong() and 0xffffL) * 10000L)
    }

    constructor(context: Context, service: ut5) {
        kind = 22
        // A value of -1 means no send has been recorded yet, so the first throttledSend call
        // always goes ahead.
        third = AtomicLong(-1L)
        val options = wk4("measurement:api")
        second = la5(context, la5.k, options, gh1.c)
        first = service
    }

    constructor(owner: ve5, name: String) {
        kind = 24
        first = nt.c
        second = lazy(ng3(this, owner, 20.toByte()))
        third = lazy(we3(this, name, 22.toByte()))
    }

    constructor(fileStore: n51) {
        kind = 1
        second = null
        third = null
        first = fileStore
    }

    constructor(view: View) {
        kind = 10
        first = view
        val initializer = cc(this, 17.toByte())
        // NONE mode does no locking, so the lazy value must be read from a single thread.
        second = lazy(LazyThreadSafetyMode.NONE, initializer)
        third = og1(view)
    }

    constructor(kind: Byte, flag: Boolean) {
        // All three slots stay null on this path.
        this.kind = kind
    }

    constructor(state: c23) {
        kind = 14
        first = state
    }

    constructor(drawScope: u10) {
        kind = 5
        third = drawScope
        first = og1(this, 4.toByte())
    }

    constructor(className: String) {
        kind = 13
        // A single new node serves as both second and third. toString walks from second, and the
        // node itself only serves as the start of the chain.
        val head = c80()
        second = head
        third = head
        first = className
    }

    constructor(first: String?, second: String, third: HashMap<*, *>?) {
        kind = 17
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(consumer: ri1) {
        kind = 16
        first = consumer
        second = ReentrantLock()
        third = WeakHashMap<Any?, Any?>()
    }

    constructor(stub: ml2, connection: nl2, listener: jl2, controller: sj2) {
        kind = 12
        third = stub
        first = connection
        second = controller
    }

    constructor(holder: sg1, session: jk2) {
        kind = 9
        third = holder
        first = session
    }

    @Synchronized
    fun throttledSend(type: Int, payloadType: Int, errorCode: Long, elapsedMs: Long) {
        // Throws IllegalStateException if the service has no z value, before any time check is
        // made.
        checkNotNull((first as ut5).z)
        val now = SystemClock.elapsedRealtime()
        val atomicLong = third as AtomicLong
        if (atomicLong.get() != -1L && now - atomicLong.get() <= 1800000L) return
        val task: v66 = (second as la5).e(
            vk4(
                0,
                Arrays.asList(
                    rn2(
                        36301, type, 0, errorCode, elapsedMs, null, null, 0, payloadType
                    )
                )
            )
        )
        val listener = GsfPlayback(this, now, 4.toByte())
        task.b(sk4.a, listener)
    }

    /**
     * Builds an rr from the backend name, the optional byte payload and the priority. Each missing
     * required value adds its name to the message; for example, if both are missing, the message
     * ends with " backendName priority". In that case it logs and returns null instead of building
     * anything.
     */
    fun setExtras(): rr? {
        var errorMessage = ""
        if (first as String? == null) {
            errorMessage += " backendName"
        }
        if (third as dh3? == null) {
            errorMessage += " priority"
        }
        return if (errorMessage.isNotEmpty()) {
            LogUtils.illegalState("Missing required properties:$errorMessage")
            null
        } else {
            rr(first as String, second as ByteArray?, third as dh3)
        }
    }

    /**
     * Kind 21 writes the name and attribution to the remote service, repeats the call with a
     * different code when a callback is present, and then completes with null. Every other kind
     * sends the name plus a wrapped callback and leaves the result unresolved here.
     */
    override fun accept(client: Any?, result: Any?) {
        val kind = this.kind
        val completion = result as rk4
        when (kind.toInt()) {
            21 -> {
                val connection = first as yl5
                val name = second as String
                val callback = third as RequestTracker?
                val remote: rt = client as c86
                // Checks the connection state before any remote call is made.
                xv4.w("Not active connection", connection.F != 1)
                val context = remote.c
                val attribution: ah = i42.Q()
                val service: h95 = remote.m() as hg5
                val parcel = service.I()
                parcel.writeString(name)
                um5.b(parcel, attribution)
                service.m1(parcel, 12)
                if (callback != null) {
                    val service1: h95 = remote.m() as hg5
                    val parcel1 = service1.I()
                    parcel1.writeString(name)
                    um5.b(parcel1, attribution)
                    service1.m1(parcel1, 11)
                }
                completion.b(null)
            }
            else -> {
                val service: h95 = (client as ey5).m() as cy5
                val callback = ux5(first as wx5, third as pr2)
                val name = second as String
                val parcel = service.I()
                parcel.writeString(name)
                zl5.c(parcel, callback)
                service.k1(parcel, 28)
            }
        }
    }

    /**
     * Runs when a pending connection finishes. Its future and queued callbacks are removed from
     * the stub's maps whether or not the result succeeded.
     */
    override fun b(result: Any?) {
        val connectionResult = result as qj2?
        val future = (third as ml2).h.remove(first as nl2) as Future<*>?
        val list = (third as ml2).i.remove(first as nl2) as List<*>?
        if (!(third as ml2).j.l() && connectionResult != null && connectionResult.a) {
            val registry = (third as ml2).g
            val controller = second as sj2
            registry.j(controller.a, controller, connectionResult.b, connectionResult.c)
            val session = (third as ml2).j
            val controller1 = second as sj2
            if (!session.A || !uh2.m(controller1)) {
                checkNotNull(session.e)
            }
            val stub = third as ml2
            val handler = stub.m
            val controller2 = second as sj2
            val delay = stub.u
            // Removing any queued 1001 message for this controller before posting a new one leaves
            // at most one pending, and its delay restarts from now.
            handler.removeMessages(1001, controller2)
            handler.sendMessageDelayed(handler.obtainMessage(1001, controller2), delay)
            if (list != null) {
                @Suppress("UNCHECKED_CAST")
                for (callback in list as List<ll2>) {
                    // Each callback is wrapped on its own, so a RemoteException from one is logged
                    // and the rest are still notified.
                    try {
                        callback.a(second as sj2)
                    } catch (e: RemoteException) {
                        gj0.l0("MediaSessionLegacyStub", "Exception in " + (second as sj2), e)
                    }
                }
            }
        }
    }

    /**
     * Applies the holder's legacy stream type to the session as local playback and then clears
     * second. It does nothing when no session was stored.
     */
    fun applyPlaybackToLocal() {
        val session = first as jk2?
        if (session != null) {
            val streamType = (third as sg1).n.d
            val compat = session.q as yj2
            val builder = AudioAttributes.Builder()
            builder.setLegacyStreamType(streamType)
            compat.a.setPlaybackToLocal(builder.build())
            second = null
        }
    }

    // Looks the title up in the libretro thumbnail indexes of each system that matches the platform.
    suspend fun findThumbnailUrl(title: String, platform: GamePlatform, languageTag: String): String? {
        // The platform ordinal picks one or more system folders, and their order sets the search
        // order. That is why ordinals 3 and 4, and also 10 and 11, list the same folders with the
        // first and second swapped.
        val systems = when (platform.ordinal) {
            0 -> listOf("Nintendo_-_Nintendo_Entertainment_System")
            1 -> listOf("Nintendo_-_Family_Computer_Disk_System", "Nintendo_-_Nintendo_Entertainment_System")
            2 -> listOf("Nintendo_-_Super_Nintendo_Entertainment_System")
            3 -> listOf("Nintendo_-_Game_Boy", "Nintendo_-_Game_Boy_Color")
            4 -> listOf("Nintendo_-_Game_Boy_Color", "Nintendo_-_Game_Boy")
            5 -> listOf("Nintendo_-_Game_Boy_Advance")
            6 -> listOf("Sega_-_Master_System_-_Mark_III")
            7 -> listOf("Sega_-_Mega_Drive_-_Genesis")
            8 -> listOf(
                "NEC_-_PC_Engine_-_TurboGrafx_16",
                "NEC_-_PC_Engine_CD_-_TurboGrafx-CD",
                "NEC_-_PC_Engine_SuperGrafx"
            )
            9 -> listOf("Sega_-_Game_Gear")
            10 -> listOf("Microsoft_-_MSX", "Microsoft_-_MSX2")
            11 -> listOf("Microsoft_-_MSX2", "Microsoft_-_MSX")
            else -> throw NoWhenBranchMatchedException()
        }
        // Systems are tried in order and the first one that yields a name wins. A system whose
        // index could not be loaded is skipped.
        for (system in systems) {
            val index = loadIndex(system) ?: continue
            val key = ThumbnailKeys.normalize(title)
            val name: String?
            if (key.length == 0) {
                name = null
            } else {
                var candidates: List<ThumbnailEntry>? = index.byKey[key]
                // Short keys have to match exactly, because the prefix search only runs for keys
                // of 8 or more characters.
                if (candidates == null && key.length >= 8) {
                    // Fall back to entries sharing a prefix with the key and carrying the same digits.
                    val digits = key.filter { it.isDigit() }
                    val matches = ArrayList<ThumbnailEntry>()
                    for (entry in index.entries) {
                        val entryKey = entry.key
                        if (entryKey.length >= 8 && (entryKey.startsWith(key) || key.startsWith(entryKey))) {
                            if (entryKey.filter { it.isDigit() } == digits) {
                                matches.add(entry)
                            }
                        }
                    }
                    // The fallback is used only if every match has the same key. Two different
                    // matching keys count as ambiguous, and the system then yields no name.
                    if (!matches.isEmpty() && matches.map { it.key }.distinct().size == 1) {
                        candidates = matches
                    }
                }
                if (candidates == null) {
                    name = null
                } else {
                    val language = languageTag.substringBefore('-').lowercase(Locale.ROOT)
                    // Regions preferred for the user's language, followed by the general fallbacks.
                    val regions = (when {
                        languageTag.equals("en-GB", ignoreCase = true) -> listOf("uk", "europe", "australia")
                        language == "ja" -> listOf("japan")
                        language == "ko" -> listOf("korea")
                        language == "zh" && (languageTag.endsWith("TW", ignoreCase = true) ||
                            languageTag.contains("Hant", ignoreCase = true)) ->
                            listOf("taiwan", "hong kong", "asia")
                        language == "zh" -> listOf("china", "asia")
                        language == "fr" -> listOf("france", "europe", "canada")
                        language == "de" -> listOf("germany", "europe")
                        language == "es" -> listOf("spain", "europe")
                        language == "pt" -> listOf("brazil", "europe")
                        else -> emptyList()
                    } + listOf("usa", "world", "europe", "japan")).distinct()
                    // Candidates are ranked first by the earliest preferred region found in the
                    // lowercased name, with names that contain no region ranked last, then by
                    // fewer brackets, then by shorter length. With the French order above, "Game
                    // (Europe)" ranks 1 and beats "Game (USA)", which ranks 3.
                    val comparator = compareBy<ThumbnailEntry>(
                        { entry ->
                            val lowerName = entry.name.lowercase(Locale.ROOT)
                            val rank = regions.indexOfFirst { lowerName.contains(it) }
                            if (rank < 0) regions.size else rank
                        },
                        { entry -> entry.name.count { it == '(' || it == '[' } },
                        { entry -> entry.name.length }
                    )
                    name = candidates.minWith(comparator).name
                }
            }
            if (name != null) {
                // Percent-encodes the UTF-8 bytes of the name and keeps unreserved ASCII as it is.
                // A space becomes "%20", and "é" becomes its two bytes, "%C3%A9".
                val encoded = StringBuilder()
                for (value in name.encodeToByteArray()) {
                    val code = value.toInt() and 0xff
                    val ch = code.toChar()
                    if (code < 128 &&
                        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-._~".contains(ch)
                    ) {
                        encoded.append(ch)
                    } else {
                        encoded.append('%')
                        encoded.append("0123456789ABCDEF"[code shr 4])
                        encoded.append("0123456789ABCDEF"[value.toInt() and 0xf])
                    }
                }
                // The stand-in thumbnail server (stubs/standin/AddonServer) is reached by setting retrotunes.thumbnails.url.
                return System.getProperty("retrotunes.thumbnails.url", "https://raw.githubusercontent.com/libretro-thumbnails/") + system + "/" + index.branch +
                    "/Named_Titles/" + encoded.toString() + ".png"
            }
        }
        return null
    }

    /**
     * The canvas, density, layout direction and size accessors all read or write fields of the
     * drawing scope that the kind 5 constructor stored in third.
     */
    fun getCanvas(): r10 = (third as u10).p.c

    fun getDensity(): gs0 = (third as u10).p.a

    /**
     * Runs when a pending connection fails. It removes the connection's future and queued
     * callbacks without notifying any of them.
     */
    override fun g(error: Throwable) {
        val stub = third as ml2
        val pending: u94 = stub.h
        val connection = first as nl2
        val future = pending.remove(connection) as Future<*>?
        stub.i.remove(connection)
    }

    /**
     * Each call builds a new c80 from the context and the current values of the two clock
     * providers.
     */
    override fun get(): Any? {
        val context = (first as ft1).p as Context
        val wallClock = (second as wi3).get() as Clock
        val monotonicClock = (third as wi3).get() as Clock
        return c80(context, wallClock, monotonicClock)
    }

    /**
     * Returns the first visible item's index minus h, clamped at 0, or -1 when nothing is laid
     * out. For example, index 3 with h 5 gives -2, which becomes 0.
     */
    fun firstPlacedIndex(): Int {
        if (layoutInfo().a.isEmpty()) {
            return -1
        }
        // The arithmetic is done in Long so that it cannot overflow an Int before the clamp.
        val index = (layoutInfo().a.first() as ed2).a.toLong() - layoutInfo().h
        return (if (index < 0L) 0L else index).toInt()
    }

    fun hasVisibleItems(): Boolean = !layoutInfo().a.isEmpty()

    /**
     * Returns the last visible index plus h, capped at itemCount() - 1. For example, 18 + 5 with
     * 20 items gives 23, which is capped to 19. An empty layout gives -1.
     */
    fun lastPlacedIndex(): Int {
        if (layoutInfo().a.isEmpty()) {
            return -1
        }
        val index = (layoutInfo().a.last() as ed2).a.toLong() + layoutInfo().h
        val lastIndex = itemCount() - 1L
        return (if (index > lastIndex) lastIndex else index).toInt()
    }

    fun getLayoutDirection(): zz1 = (third as u10).p.b

    /**
     * second must have been assigned a layout before any of the layout methods are called;
     * otherwise this throws UninitializedPropertyAccessException.
     */
    fun layoutInfo(): x13 {
        return second as x13?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
    }

    fun trailingOffset(): Int {
        if (layoutInfo().a.isEmpty()) {
            return 0
        }
        // Takes the absolute value of the last item's j plus b and c, minus g; an empty layout
        // gives 0.
        return Math.abs((layoutInfo().a.last() as ed2).j + layoutInfo().b + layoutInfo().c - layoutInfo().g)
    }

    fun leadingOffset(): Int {
        if (layoutInfo().a.isEmpty()) {
            return 0
        }
        // Only a negative offset counts, and it is returned as a positive number. For example, j
        // 10 with f 30 gives 20, while j 40 gives 0.
        val offset = (layoutInfo().a.first() as ed2).j + -layoutInfo().f
        return Math.abs(if (offset <= 0) offset else 0)
    }

    fun getSize(): Long = (third as u10).p.d

    /**
     * Reads the item count from the state that the kind 14 constructor stored in first.
     */
    fun itemCount(): Int = ((first as c23).b() as Number).toInt()

    @Suppress("UNCHECKED_CAST")
    fun registerCallback(keyed: il1, action: (Any?) -> Any?) {
        val combined = second as LinkedHashMap<Any?, Any?>
        val previous = combined[keyed.key] as ((Any?) -> Any?)?
        combined[keyed.key] = zk1(previous, action, 0.toByte())
        val factories = first as MutableMap<Any?, Any?>
        if (factories.containsKey(keyed.key)) {
            return
        }
        factories[keyed.key] = ek1(keyed, 1.toByte())
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun loadIndex(system: String): ThumbnailIndex? {
        val cache = first as LinkedHashMap<String, ThumbnailIndex?>
        val mutex = third as Mutex
        return mutex.withLock {
            if (!cache.containsKey(system)) {
                val fetch = second as suspend (String) -> String?
                val text = fetch(system)
                cache[system] = if (text != null) ThumbnailIndex.parse(text) else null
            }
            cache[system]
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun onLayoutInfoChanged(activity: Activity, info: t65) {
        val lastInfo = third as WeakHashMap<Activity, t65>
        val lock = second as ReentrantLock
        lock.lock()
        try {
            if (info == lastInfo[activity]) {
                return
            }
            lastInfo.put(activity, info)
        } finally {
            lock.unlock()
        }
        val iterator = ((first as ri1).q as r94).b.iterator()
        while (iterator.hasNext()) {
            val listener = iterator.next() as q94
            // Only listeners registered for this activity get the new info, and each one is called
            // through its own executor.
            if (listener.a == activity) {
                listener.d = info
                listener.b.execute(ha(listener, info, 22.toByte()))
            }
        }
    }

    /**
     * For kind 13 this prints the class name followed by name=value pairs in chain order, such as
     * "Name{a=1, b=[1, 2]}". A value without a name is printed on its own.
     */
    override fun toString(): String {
        when (kind.toInt()) {
            13 -> {
                val builder = StringBuilder(32)
                builder.append(first as String?)
                builder.append('{')
                var holder = (second as c80).r as c80?
                var separator = ""
                while (holder != null) {
                    val value = holder.q
                    builder.append(separator)
                    val name = holder.p as String?
                    if (name != null) {
                        builder.append(name)
                        builder.append('=')
                    }
                    if (value != null && value.javaClass.isArray) {
                        // Wrapping the value in a one-element array lets deepToString handle
                        // primitive and nested arrays. For example, [[1, 2]] is trimmed to [1, 2].
                        val text = Arrays.deepToString(arrayOf<Any?>(value))
                        builder.append(text, 1, text.length - 1)
                    } else {
                        builder.append(value)
                    }
                    holder = holder.r as c80?
                    separator = ", "
                }
                return builder.append('}').toString()
            }
            else -> return super.toString()
        }
    }

    /**
     * A null name is logged through LogUtils.nullPointer, and any stored name is left unchanged.
     */
    fun setBackendName(backendName: String?) {
        if (backendName != null) {
            first = backendName
            return
        }
        LogUtils.nullPointer("Null backendName")
    }

    fun setCanvas(canvas: r10) {
        (third as u10).p.c = canvas
    }

    fun setDensity(density: gs0) {
        (third as u10).p.a = density
    }

    fun setLayoutDirection(layoutDirection: zz1) {
        (third as u10).p.b = layoutDirection
    }

    fun setSize(size: Long) {
        (third as u10).p.d = size
    }

    /**
     * Joins the directory and name providers into "directory/name.pb", sizing the builder in
     * advance from the lengths of their string forms. A null part is written as "null".
     */
    fun protoFile(): File {
        val directory = (second as wi3).get() as String?
        val name = (third as wi3).get() as String?
        val capacity = directory.toString().length + 1 + name.toString().length + 3
        val path = StringBuilder(capacity).append(directory).append('/').append(name).append(".pb").toString()
        return File(path)
    }

    companion object {
        @JvmField
        var instance: HttpRequest? = null
        @JvmField
        val primaryDefault = ji0(0.toByte())
        @JvmField
        val secondaryDefault = rc(1.toByte())
        @JvmField
        val thumbnailIndexSource = ThumbnailIndexSource()

        /**
         * Stores the session id as an empty marker file named "aqs." plus the id under the
         * session's folder, and only when both ids are present. An IOException is logged and not
         * rethrown.
         */
        @JvmStatic
        fun persistAqsSessionId(fileStore: n51, sessionId: String?, aqsSessionId: String?) {
            if (sessionId != null && aqsSessionId != null) {
                try {
                    fileStore.c(sessionId, "aqs.$aqsSessionId").createNewFile()
                } catch (e: IOException) {
                    Log.w("FirebaseCrashlytics", "Failed to persist App Quality Sessions session id.", e)
                }
            }
        }
    }
}
