package com.google.android.datatransport.cct;

import unnamed.Backend;
import unnamed.BackendContext;

/**
 * Stand-in for the data-transport library's factory of its CCT upload backend (the library is not
 * served here): a backend registry finds it by the class name in the manifest's metadata and builds
 * it by its no-argument constructor; no upload backend runs here.
 */
public class CctBackendFactory {
    public CctBackendFactory() {
    }

    /** The backend for context's name (its events go nowhere here). */
    public Backend create(BackendContext context) {
        return new Backend(context);
    }
}
