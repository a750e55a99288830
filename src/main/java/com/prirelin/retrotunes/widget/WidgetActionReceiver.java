/*
 * Turns a broadcast into a WidgetAction by matching the intent action against each entry's
 * actionName under the widget package prefix, and drops anything that matches none. For a match it
 * resolves the controller and a coroutine scope from the Koin root scope, takes a PendingResult
 * with goAsync, and launches a SuspendTask holding controller, action and pending result on the
 * main dispatcher's immediate variant.
 */
package com.prirelin.retrotunes.widget;

import kotlin.jvm.internal.Reflection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Iterator;

import unnamed.Contexts;
import unnamed.ContextRunner;
import unnamed.CoroutineScope;
import unnamed.DefaultDispatcher;
import unnamed.Dispatchers;
import unnamed.KoinComponent;
import unnamed.RetroTunesWidgetController;
import unnamed.Scope;
import unnamed.ScopeRegistry;
import unnamed.SuspendTask;
import unnamed.WidgetAction;

/**
 * Receives widget button taps and forwards them to
 * {@link RetroTunesWidgetController}. {@code goAsync()} keeps the receiver
 * alive while the launched work runs.
 */
public final class WidgetActionReceiver extends BroadcastReceiver implements KoinComponent {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A null intent or an intent without an action yields null here, which matches no entry,
        // so the method returns early.
        String intentAction = intent != null ? intent.getAction() : null;
        // Find the action whose full intent action matches the received one.
        WidgetAction action = null;
        Iterator iterator = WidgetAction.entries.iterator();
        while (iterator.hasNext()) {
            WidgetAction candidate = (WidgetAction) iterator.next();
            // The match is exact and case-sensitive: an entry whose actionName is X matches only
            // the action string com.prirelin.retrotunes.widget.X, and the first matching entry
            // wins.
            if ("com.prirelin.retrotunes.widget.".concat(candidate.actionName).equals(intentAction)) {
                action = candidate;
                break;
            }
        }
        // Unknown actions return before goAsync, so no pending result is left open for them.
        if (action == null) {
            return;
        }
        RetroTunesWidgetController controller = (RetroTunesWidgetController) ((Scope) ((ScopeRegistry) KoinComponent.getKoin().scopeRegistry).rootScope)
                .get(Reflection.getOrCreateKotlinClass(RetroTunesWidgetController.class), null, null);
        BroadcastReceiver.PendingResult pending = goAsync();
        CoroutineScope scope = (CoroutineScope) ((Scope) ((ScopeRegistry) KoinComponent.getKoin().scopeRegistry).rootScope)
                .get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null);
        DefaultDispatcher defaultDispatcher = Dispatchers.DEFAULT;
        ContextRunner.launch(scope, Contexts.mainDispatcher.immediate, null,
                new SuspendTask(controller, action, pending, null, (byte) 18), 2);
    }
}
