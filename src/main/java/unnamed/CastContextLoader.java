/*
 * Gets a CastRuntime for a LoaderState and then hands its results to the listeners waiting on that
 * state. load() builds the runtime on a background executor when the static instance is absent;
 * otherwise it applies the current settings to the existing instance and returns an already
 * completed result. onComplete() runs on the task's result. On success it stores the runtime,
 * registers the queued session listeners, tells them about a connected session, and gives every
 * route-selector listener the merged selector. On failure it records the error and gives those
 * listeners an empty selector. Both queues are cleared afterwards.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.media3.cast.DefaultCastOptionsProvider;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.Executor;

public final class CastContextLoader implements TaskSupplier, TaskCompleteListener {
  public final LoaderState state;

  public CastContextLoader(LoaderState state) {
    this.state = state;
  }

  @Override
  public final TaskResult load() {
    LoaderState state = this.state;
    Context context = state.context;
    // getClass() throws NullPointerException here when the state has no context, before any work
    // starts.
    context.getClass();
    Executor executor = TableInfoReader.executor();
    DefaultCastOptionsProvider optionsProvider = new DefaultCastOptionsProvider();
    ValueHolder discoveryContext = CastSettings.fromContext(state.context);
    CastLogger logger = CastRuntime.logger;
    Preconditions.checkMainThread();
    if (CastRuntime.instance == null) {
      Context applicationContext = context.getApplicationContext();
      String providerName = CastRuntime.readOptionsProviderName(applicationContext);
      // When the application names no options provider, the default provider created above is
      // used.
      DefaultCastOptionsProvider provider =
          providerName != null ? CastRuntime.createOptionsProvider(providerName) : optionsProvider;
      CastOptionsConfig castOptions = provider.getCastOptions(applicationContext);
      castOptions.getClass();
      // An override of null leaves the provider's own flag untouched; only a non-null value
      // replaces it.
      Boolean override = (Boolean) discoveryContext.value;
      if (override != null) {
        castOptions.overrideFlag = override;
      }
      AppContextHolder contextHolder = new AppContextHolder(applicationContext);
      RouterBridge bridge = new RouterBridge(applicationContext,
          MediaRouterHolder.get(applicationContext), castOptions, contextHolder);
      CompletionSource completion = new CompletionSource();
      // The init task receives the completion source, and the caller gets that source's task, so
      // the result arrives later on the executor.
      executor.execute(new CastContextInitTask(applicationContext, castOptions, provider, bridge,
          contextHolder, completion));
      return completion.task;
    }
    // Settings read from the context are reapplied, so each repeated load sees the current values.
    CastRuntime.instance.applySettings(discoveryContext);
    return ScopeLauncher.forResult(CastRuntime.instance);
  }

  @Override
  public final void onComplete(TaskResult task) {
    LoaderState state = this.state;
    HashSet listeners = state.listeners;
    boolean successful = task.isSuccessful();
    int index = 0;
    RouteSelector mergedSelector = null;
    if (successful) {
      CastRuntime castContext = (CastRuntime) task.getResult();
      ArrayList callbacks = state.callbacks;
      LogUtils.checkThread();
      // The loading flag is cleared and the runtime stored before any listener is called, so a
      // callback already sees the loaded state.
      state.loading = false;
      state.castContext = castContext;
      // A pending update is applied by reading the settings from the context again, and it is then
      // dropped so it cannot be applied twice.
      if (state.pendingUpdate != null) {
        castContext.applySettings(CastSettings.fromContext(state.context));
        state.pendingUpdate = null;
      }
      castContext.getClass();
      Preconditions.checkMainThread();
      SessionTracker sessionManager = castContext.sessionManager;
      int size = callbacks.size();
      int i = 0;
      // Every queued callback is added to the session manager; a listener added twice in the queue
      // is added twice here.
      while (i < size) {
        Object castStateListener = callbacks.get(i);
        i++;
        sessionManager.addListener((SessionListener) castStateListener);
      }
      ActiveSession castSession = sessionManager.currentSession();
      String sessionId;
      if (castSession != null) {
        Preconditions.checkMainThread();
        SessionRemote remote = castSession.remote;
        if (remote != null) {
          try {
            RemoteProxy proxy = (SessionRemoteProxy) remote;
            // Each binder reply Parcel is recycled after it is read. When the call throws, the
            // session id stays null.
            Parcel reply = proxy.transact(proxy.obtainData(), 3);
            sessionId = reply.readString();
            reply.recycle();
          } catch (RemoteException e) {
            ActiveSession.logger.error(e, "Unable to call %s on %s.", "getSessionId",
                SessionRemote.class.getSimpleName());
            sessionId = null;
          }
        } else {
          sessionId = null;
        }
      } else {
        sessionId = null;
      }
      // Listeners hear about an existing session only when it is connected and its id could be
      // read; otherwise they just stay registered.
      if (castSession != null && castSession.isConnected() && sessionId != null) {
        int size3 = callbacks.size();
        while (index < size3) {
          Object castStateListener2 = callbacks.get(index);
          index++;
          ((SessionListener) castStateListener2).onSessionAvailable(castSession, sessionId);
        }
      }
      // The queue is emptied, so a later completion does not register the same listeners again.
      callbacks.clear();
      Preconditions.checkMainThread();
      try {
        RemoteProxy stub = (ContextRemoteProxy) castContext.remote;
        Parcel reply = stub.transact(stub.obtainData(), 1);
        Bundle bundle = (Bundle) ParcelUtils.readTyped(reply, Bundle.CREATOR);
        reply.recycle();
        mergedSelector = RouteSelector.fromBundle(bundle);
      } catch (RemoteException e) {
        CastRuntime.logger.error(e, "Unable to call %s on %s.", "getMergedSelectorAsBundle",
            ContextRemote.class.getSimpleName());
      }
      // mergedSelector stays null when the remote call throws, or when the bundle gives none;
      // EMPTY then makes sure listeners never receive null.
      if (mergedSelector == null) {
        mergedSelector = RouteSelector.EMPTY;
      }
      // every listener waiting for the context is told its route selector
      Iterator iterator = listeners.iterator();
      while (iterator.hasNext()) {
        ((RouteSelectorListener) iterator.next()).onRouteSelector(mergedSelector);
      }
      listeners.clear();
      return;
    }
    // Failure path: the state is reset and the error kept, so callers can see why loading stopped.
    Throwable exception = task.getException();
    state.loading = false;
    state.pendingUpdate = null;
    if (exception == null) {
      // A failed task that reports no exception is still recorded with a non-null error.
      exception = new UnknownError("Cast context load failed with a null exception.");
    }
    state.error = exception;
    LogUtils.warn("Cast", "Failed to load CastContext", exception);
    RouteSelector emptySelector = RouteSelector.EMPTY;
    Iterator iterator = listeners.iterator();
    while (iterator.hasNext()) {
      ((RouteSelectorListener) iterator.next()).onRouteSelector(emptySelector);
    }
    listeners.clear();
  }

  /**
   * The settings argument is not stored; this builds the same loader as the one-argument
   * constructor.
   */
  public CastContextLoader(LoaderState state, CastSettings settings) {
    this.state = state;
  }
}
