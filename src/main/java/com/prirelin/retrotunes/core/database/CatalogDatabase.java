/*
 * Abstract database type whose one accessor returns a MetadataConfig.
 */
package com.prirelin.retrotunes.core.database;

import unnamed.MetadataConfig;
import unnamed.TagSchema;

public abstract class CatalogDatabase extends TagSchema {
    public abstract MetadataConfig catalogDao();
}
