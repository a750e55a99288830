/*
 * Concrete CatalogDatabase that answers its TagSchema base's setup overrides. It supplies no
 * migrations or migration specs, a TableTracker over twelve named tables, a SchemaCallback bound
 * to this instance, and MetadataConfig as the one DAO class. catalogDao returns whatever
 * catalogDaoHolder yields from getValue.
 */
package com.prirelin.retrotunes.core.database;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Reflection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.LazyValue;
import unnamed.MetadataConfig;
import unnamed.SchemaCallback;
import unnamed.SchemaFactory;
import unnamed.TableTracker;

public final class CatalogDatabase_Impl extends CatalogDatabase {
    /**
     * Wraps a SchemaFactory built with this instance; catalogDao reads it through getValue.
     */
    public final LazyValue catalogDaoHolder = new LazyValue(new SchemaFactory(this, (byte) 8));

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // A new empty list on each call; the specs map is never read.
        return new ArrayList<>();
    }

    @Override
    public final TableTracker createInvalidationTracker() {
        LinkedHashMap shadowTablesMap = new LinkedHashMap();
        LinkedHashMap viewTables = new LinkedHashMap();
        // Both maps start empty. Only the twelve names after them reach the tracker, so a table
        // missing from this list is not passed to it.
        return new TableTracker(this, shadowTablesMap, viewTables, "publisher", "developer", "composer", "game", "game_composer", "soundtrack_source", "track", "game_localization", "game_alias", "track_localization", "composer_name", "catalog_meta");
    }

    @Override
    public final SchemaCallback createOpenHelper() {
        return new SchemaCallback(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new LinkedHashSet();
    }

    @Override
    public final Map getRequiredDaoClasses() {
        Map map = new LinkedHashMap();
        map.put(Reflection.getOrCreateKotlinClass(MetadataConfig.class), EmptyList.INSTANCE);
        return map;
    }

    @Override
    public final Map getDaoClasses() {
        Map map = new LinkedHashMap();
        // Same single entry as getRequiredDaoClasses, with an empty list as its value.
        map.put(Reflection.getOrCreateKotlinClass(MetadataConfig.class), EmptyList.INSTANCE);
        return map;
    }

    @Override
    public final MetadataConfig catalogDao() {
        return (MetadataConfig) this.catalogDaoHolder.getValue();
    }
}
