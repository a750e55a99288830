package unnamed;

import com.prirelin.retrotunes.core.database.CatalogDatabase;
import com.prirelin.retrotunes.core.database.CatalogDatabase_Impl;

/** Makes the catalog database's generated class (the factory DatabaseBuilder builds it from). */
public final class CatalogDatabaseInitializer {
    public static final CatalogDatabaseInitializer INSTANCE = new CatalogDatabaseInitializer();

    private CatalogDatabaseInitializer() {
    }

    public CatalogDatabase initialize() {
        return new CatalogDatabase_Impl();
    }
}
