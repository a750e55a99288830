package com.google.firebase.analytics.connector.internal;

import unnamed.ComponentSource;

/**
 * Stand-in for Firebase Analytics' connector registrar: Firebase Analytics doesn't run here, so its
 * component factory makes no connector (null), as for an app without the analytics library.
 */
public final class AnalyticsConnectorRegistrar {
    private AnalyticsConnectorRegistrar() {
    }

    public static Object zza(ComponentSource container) {
        return null;
    }
}
