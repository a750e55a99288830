/*
 * Builds suspend lambdas that wrap add-on chunk reads, database opening, worker launches and value
 * loading, so each can be started later; the offset and target refs are read or written only when
 * the lambda runs.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal fun AddOnStore.readFrom(name: String, offset: Ref.LongRef) = suspend {
    // Reads at most 1_048_576 bytes, starting from whatever offset the ref holds at run time.
    storage.readChunk(name, 1_048_576, offset.element)
}

internal fun AddOnStore.readFrom(info: DownloadInfo, offset: Ref.LongRef) = suspend {
    storage.readChunk(info.id, 1_048_576, offset.element)
}

internal fun DatabaseOpener.openTask(callback: OpenCallback, name: String) = suspend {
    // An in-memory database has no file, so its name is used as it is
    val path = if (name == ":memory:") {
        name
    } else {
        configuration.context.getDatabasePath(name)?.absolutePath ?: name
    }
    // The flag is true only for a file-backed database opened writable without singleConnection.
    val connection = DatabaseConnection(path, !(singleConnection || readOnly || path == ":memory:"))
    val opened = Ref.BooleanRef()
    runOn(connection.executor, ConnectionTask(connection, opened, null, this, callback, path, path))
}

internal fun ScopedWorker.launchTask(context: WorkContext, block: (Any?, Any?) -> Any?) = suspend {
    launchWith(context, block)
}

internal fun Runner.runTask(request: RunRequest, block: (Any?, Any?) -> Any?) = suspend {
    execute(request, block)
}

internal fun ValueLoader.loadInto(target: Ref.ObjectRef<Int?>) = suspend {
    // A second value that is not an integer leaves target null.
    target.element = load().second.toIntOrNull()
    null
}
