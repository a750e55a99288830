/*
 * Routes both full widget updates and per-widget option changes into refreshWidgets. That method
 * resolves the widget controller and a coroutine scope from the Koin root scope, takes a
 * PendingResult with goAsync, and launches a PageTask carrying the controller, the widget ids and
 * that pending result.
 */
package com.prirelin.retrotunes.widget;

import kotlin.jvm.internal.Reflection;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;

import unnamed.ContextRunner;
import unnamed.CoroutineScope;
import unnamed.KoinComponent;
import unnamed.PageTask;
import unnamed.RetroTunesWidgetController;
import unnamed.Scope;
import unnamed.ScopeRegistry;

/**
 * "Now playing" app widget. Updates are handed to
 * {@link RetroTunesWidgetController} in a coroutine.
 */
public final class NowPlayingWidget extends AppWidgetProvider implements KoinComponent {

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        refreshWidgets(appWidgetIds);
    }

    /**
     * Called when the options of a widget instance change, e.g. after a
     * resize, so its layout is refreshed right away.
     */
    @Override
    public final void onAppWidgetOptionsChanged(
            Context context,
            AppWidgetManager appWidgetManager,
            int appWidgetId,
            Bundle newOptions) {
        // A single changed widget is wrapped in a one-element array so it takes the same refresh
        // path as a batch update.
        refreshWidgets(new int[]{appWidgetId});
    }

    public final void refreshWidgets(int[] appWidgetIds) {
        // Looked up anew on each refresh with no qualifier or parameters, so whatever the root
        // scope binds for the controller type is used.
        RetroTunesWidgetController controller = (RetroTunesWidgetController) ((Scope) ((ScopeRegistry) KoinComponent.getKoin().scopeRegistry).rootScope)
                .get(Reflection.getOrCreateKotlinClass(RetroTunesWidgetController.class), null, null);
        // goAsync is called before launching so the broadcast is not counted as finished when this
        // callback returns; the PendingResult travels into the task with the ids.
        BroadcastReceiver.PendingResult pending = goAsync();
        ContextRunner.launch((CoroutineScope) ((Scope) ((ScopeRegistry) KoinComponent.getKoin().scopeRegistry).rootScope)
                        .get(Reflection.getOrCreateKotlinClass(CoroutineScope.class), null, null), null, null,
                new PageTask(controller, appWidgetIds, pending, null, (byte) 27), 3);
    }
}
