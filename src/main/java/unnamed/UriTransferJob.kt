/*
 * Runs a playlist export when caseId is 0 and an import for any other caseId. Either way, the
 * repository's runWithState gets a source built from the content resolver and the URI. invoke
 * makes a fresh copy through create and starts it, and started marks whether the single suspending
 * call has already been made.
 */
package unnamed

import android.content.ContentResolver
import android.net.Uri
import java.util.Objects

/**
 * caseId picks the direction, and create copies it, so every copy runs the same one.
 */
class UriTransferJob(val repository: PlaylistExporter, val resolver: ContentResolver,
    val uri: Uri,
    completion: Continuation?, val caseId: Byte) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Set just before runWithState, so a resumption skips straight to the failure check and the
     * Unit result.
     */
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope: CoroutineScope = p1 as CoroutineScope
        return (create(p2 as Continuation?, scope) as UriTransferJob).invokeSuspend(Unit)
    }

    /**
     * The receiver scope is ignored. Only the resolver, the URI and the case id carry over.
     */
    override fun create(completion: Continuation?, receiver: Any?): Continuation {
        return UriTransferJob(
            this.repository,
            this.resolver,
            this.uri, completion, caseId)
    }

    @Suppress("ACCIDENTAL_OVERRIDE")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        when (caseId.toInt()) {
            0 -> {
                if (this.started) {
                    if (!this.started) {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultUtil.throwOnFailure(result)
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    // requireNonNull throws NullPointerException if the resolver is null, before
                    // any state changes.
                    val source = ExportSource(
                        Objects.requireNonNull(
                            this.resolver
                        ), this.uri, 8
                    )
                    this.started = true
                    // The export runs inside runWithState under the EXPORTING format, through an
                    // ExportCallback bound to the repository and the source.
                    val outcome = repository.runWithState(
                    PlaylistFormat.EXPORTING,
                        ExportCallback(
                            repository,
                            source, null, 3.toByte()
                        ), this
                    )
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            else -> {
                if (this.started) {
                    if (!this.started) {
                        CoroutineErrors.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    CoroutineResultUtil.throwOnFailure(result)
                } else {
                    CoroutineResultUtil.throwOnFailure(result)
                    // The import mirrors the export but uses the IMPORTING format and an
                    // ImportCallback, which takes the source before the repository.
                    val source = ExportSource(
                        Objects.requireNonNull(
                            this.resolver
                        ), this.uri, 12
                    )
                    this.started = true
                    val outcome = repository.runWithState(
                    PlaylistFormat.IMPORTING,
                        ImportCallback(
                            source, repository, null
                        ), this
                    )
                    if (outcome == suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }
}
