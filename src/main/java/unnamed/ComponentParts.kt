package unnamed

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.view.View
import java.util.concurrent.CompletableFuture

// The library parts MultiKindHolder's other kinds hold: component providers (kinds 9, 17, 18 and
// the default), the event transport, cached crash reports, protobuf's message info and field
// writer, binder proxies of Play services' services (kind 23 and others) and the window insets
// controller (kind 19).

/** A component built from its configuration. */
class ConfiguredComponent(@JvmField val config: SourceConfig)

/** A component source with the container it was registered in. */
class ComponentPair(@JvmField val source: Any?)

/** Hands a component source on as a container. */
class ComponentAdapter(@JvmField val source: ComponentSource)

/** A component made the first time it is asked for. */
class LazyComponent(@JvmField val adapter: ComponentAdapter)

/** Gives one instance (a provider). */
interface InstanceSource {
    fun get(): Any?
}

/** The event store's database (its name and schema version); events wait there until they are sent. */
class EventStoreHelper(schemaVersion: Byte, context: Context, name: String) : SQLiteOpenHelper(context, name, null, schemaVersion.toInt()) {
    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        @JvmField
        val schemaVersion: Byte = 1
    }
}

/** The event store a scheduler drains. */
class EventStoreModule(@JvmField val store: EventStore)

/** How an event's payload is encoded (its name, as "proto"). */
class PayloadEncoding(@JvmField val name: String)

/** Where events are sent: a named backend. */
class TransportDestination(@JvmField val name: String)

object TransportDestinations {
    @JvmField
    val cast = TransportDestination("cast")
}

object EventSerializers {
    /** A Cast event as the bytes it is sent as. */
    @JvmField
    val castEvent: (Any?) -> ByteArray = { event -> (event as? ByteArray) ?: ByteArray(0) }
}

/** The crash reporter's settings for sending reports. */
class ReportSettings

/** Which cached reports are sent. */
class ReportFilter

/** The settings the crash reporter received last. */
class SettingsHolder(@JvmField var current: Any?)

/** Sends cached crash reports once the app's settings arrive. */
class ReportController(@JvmField val reportSender: ReportSender, @JvmField val settingsHolder: SettingsHolder) {
    @JvmField val reportsSent = CompletableFuture<Any?>()

    /** Whether the reporter may send: here it always may. */
    fun checkState() {}

    companion object {
        @JvmField
        val REPORT_FILTER = ReportFilter()
    }
}

/** The crash reporter's task of sending the cached reports. */
class ReportTask(@JvmField val controller: Any?)

/** Continues once the app's settings are received. */
interface SettingsContinuation {
    fun onSettingsReceived(input: Any?): PendingTask
}

object TaskResults {
    @JvmStatic
    fun completed(value: Any?): PendingTask = PendingTask.forResult(value)
}

/** Settings of the message schemas. */
object SchemaConfig {
    @JvmField
    val mode = 0
}

/** Tells whether it describes a message class. */
interface InfoFactory {
    fun isSupported(type: Class<*>): Boolean
}

/** The generated messages' info: every BaseMessage. */
object FactoryRegistry {
    @JvmField
    val primary: InfoFactory = object : InfoFactory {
        override fun isSupported(type: Class<*>) = BaseMessage::class.java.isAssignableFrom(type)
    }
}

/** The message info of no class (the fallback factory, kind 27). */
class MemoizeState(@JvmField val kind: Byte) : InfoFactory {
    override fun isSupported(type: Class<*>) = false
}

/** Asks each factory in turn. */
class CompositeInfoFactory(@JvmField val factories: Array<InfoFactory>) : InfoFactory {
    override fun isSupported(type: Class<*>) = factories.any { it.isSupported(type) }
}

/** A protobuf message: its size as the schema writes it. */
abstract class BaseMessage {
    abstract fun serializedSize(schema: MessageSchema): Int
}

/** Writes a message's fields through its schema. */
interface MessageFieldWriter {
    fun writeField(fieldNumber: Int, value: Any?, schema: MessageSchema)
}

/** Adds bytes to a digest and finishes it. */
interface DigestAccumulator {
    fun digest(): ByteArray

    fun updateDigest(input: ByteArray, length: Int)
}

/** One call to a Play services client, with its completion. */
interface ClientCall {
    fun accept(client: Any?, completion: Any?)
}

/** A request written into a binder call's parcel. */
interface ParcelableRequest {
    fun writeToParcel(parcel: Parcel, flags: Int)
}

/** A proxy of a remote service's binder: its interface token and the calls sent one-way. */
open class StubProxy(@JvmField val remote: IBinder, @JvmField val descriptor: String) {
    fun obtainParcel(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    fun dispatch(parcel: Parcel, code: Int) {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            parcel.recycle()
        }
    }
}

class BoundServiceProxy(remote: IBinder, descriptor: String) : StubProxy(remote, descriptor)

class SessionServiceProxy(remote: IBinder, descriptor: String) : StubProxy(remote, descriptor)

/** A client bound to a Play services service: the proxy of its binder once connected. */
open class BoundServiceClient(@JvmField var service: Any?) {
    fun getService(): Any? = service
}

open class SessionServiceClient(@JvmField var service: Any?) {
    fun getService(): Any? = service
}

/** The binder a service answers a call through: any answer completes the call's result. */
class ResultCallbackStub(@JvmField val request: CallRequest, @JvmField val result: CompletionSource) : Binder(), IInterface {
    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        result.setResult(null)
        return true
    }
}

/** The logger of a service state. */
class ServiceLogger(private val tag: String) {
    fun tag() = tag
}

/** A service's state, with its logger once it is initialized. */
class ServiceState(@JvmField var logger: ServiceLogger?) {
    companion object {
        @JvmStatic
        fun checkInitialized(logger: ServiceLogger?) {
            checkNotNull(logger) { "Service not initialized" }
        }
    }
}

/** An object a holder keeps weakly (kind 22). */
interface WeakTarget

/** Shows and hides the system bars from API level 30 (kind 19). */
class InsetsControllerModern(view: View, @JvmField val kind: Byte) {
    @JvmField var view: View? = view
}

/** Shows and hides the system bars below API level 30 (kind 19). */
class InsetsControllerLegacy(@JvmField val view: View, @JvmField val kind: Byte)
