/*
 * Runs a two-argument suspending call: each invoke copies the captured store, cache, scheduler and
 * logger into a fresh instance that holds the request, then hands it once to
 * RequestHandler.process.
 */
package unnamed

class SuspendInvokeLambda(
  val store: Store,
  val cache: Cache,
  val scheduler: Scheduler,
  val logger: Function1<Any?, Any?>,
  completion: Holder2?,
) :
  SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
  /**
   * Set before process is called, so a resume after suspension only rethrows any failure in the
   * result.
   */
  var started = false
  var request: Request? = null
  override fun invoke(requestArg: Any?, completionArg: Any?): Any? {
    return (create(completionArg as Holder2, requestArg as Request) as SuspendInvokeLambda).invokeSuspend(Unit)
  }

  override fun create(completion: Holder2, value: Any?): Holder2 {
    val lambda = SuspendInvokeLambda(store, cache, scheduler, logger, completion)
    lambda.request = value as Request
    return lambda
  }

  @Suppress("ACCIDENTAL_OVERRIDE")
  override fun invokeSuspend(result: Any?): Any? {
    val coroutine_suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
    return if (started) {
      if (!started) {
        CoroutineErrors.error("call to 'resume' before 'invoke' with coroutine")
        null
      } else {
        CoroutineResultUtil.throwOnFailure(result)
        Unit
      }
    } else {
      CoroutineResultUtil.throwOnFailure(result)
      val request: Request? = this.request as Request?
      started = true
      val outcome: Any? = RequestHandler.process(request, store, cache, scheduler, logger, this)
      // The suspension marker is passed up so the caller waits for the resume; otherwise the call
      // finishes with Unit.
      if (outcome === coroutine_suspended) coroutine_suspended else Unit
    }
  }
}
