package com.google.android.datatransport.runtime.backends;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the data-transport library's discovery service (not served here): a service that
 * never runs, whose manifest entry's metadata names the upload backends ("backend:CLASS" = names).
 */
public final class TransportBackendDiscovery extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
