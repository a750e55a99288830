/*
 * Stand-in for Play services' Scope (com.google.android.gms.common.api): an OAuth scope that
 * sign-in would ask for. No sign-in runs here.
 */
package com.google.android.gms.common.api;

public final class Scope {
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    @Override
    public String toString() {
        return scopeUri;
    }
}
