/*
 * Concrete UserDatabase that answers its TagSchema base's setup overrides. It supplies two chained
 * migration steps, a TableTracker over four tables, a SchemaCallback bound to this instance, and
 * the three DAO classes, each mapped to an empty list. Each accessor returns the value of its own
 * holder, and the three holders differ only in the byte passed to their SchemaFactory.
 */
package com.prirelin.retrotunes.core.database;

import kotlin.collections.EmptyList;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.FavoriteDao;
import unnamed.SchemaFactory;
import unnamed.LazyValue;
import unnamed.MigrationStep;
import unnamed.PlayedTrackDao;
import unnamed.PlaylistTrackRepository2;
import unnamed.SchemaCallback;
import unnamed.TableTracker;

public final class UserDatabase_Impl extends UserDatabase {
    /**
     * One holder per DAO, each wrapping a SchemaFactory over this instance; the accessors below
     * call getValue and cast the result.
     */
    public final LazyValue favoriteDaoHolder = new LazyValue(new SchemaFactory(this, (byte) 0));
    public final LazyValue playedTrackDaoHolder = new LazyValue(new SchemaFactory(this, (byte) 1));
    public final LazyValue playlistDaoHolder = new LazyValue(new SchemaFactory(this, (byte) 2));

    @Override
    public final List createAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        // Each step starts where the previous one ends: 1 to 2, then 2 to 3.
        ArrayList arrayList = new ArrayList();
        arrayList.add(new MigrationStep(1, 2, (byte) 2));
        arrayList.add(new MigrationStep(2, 3, (byte) 3));
        return arrayList;
    }

    @Override
    public final TableTracker createInvalidationTracker() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        // Both maps start empty; these four names are the only tables handed to the tracker.
        return new TableTracker(this, linkedHashMap, linkedHashMap2, "favorite_game", "favorite_track", "played_track", "playlist_track");
    }

    @Override
    public final SchemaCallback createOpenHelper() {
        return new SchemaCallback(this);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        // No specs are required, which matches createAutoMigrations never reading its argument.
        return new LinkedHashSet();
    }

    @Override
    public final Map getRequiredDaoClasses() {
        Map map = new LinkedHashMap();
        // LinkedHashMap keeps insertion order, so FavoriteDao, PlayedTrackDao and
        // PlaylistTrackRepository2 come out in that order, the same as in getDaoClasses.
        KClass kClassRef = Reflection.getOrCreateKotlinClass(FavoriteDao.class);
        EmptyList emptyList = EmptyList.INSTANCE;
        map.put(kClassRef, emptyList);
        map.put(Reflection.getOrCreateKotlinClass(PlayedTrackDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(PlaylistTrackRepository2.class), emptyList);
        return map;
    }

    @Override
    public final Map getDaoClasses() {
        Map map = new LinkedHashMap();
        KClass kClassRef = Reflection.getOrCreateKotlinClass(FavoriteDao.class);
        EmptyList emptyList = EmptyList.INSTANCE;
        map.put(kClassRef, emptyList);
        map.put(Reflection.getOrCreateKotlinClass(PlayedTrackDao.class), emptyList);
        map.put(Reflection.getOrCreateKotlinClass(PlaylistTrackRepository2.class), emptyList);
        return map;
    }

    @Override
    public final FavoriteDao favoriteDao() {
        return (FavoriteDao) this.favoriteDaoHolder.getValue();
    }

    @Override
    public final PlayedTrackDao playedTrackDao() {
        return (PlayedTrackDao) this.playedTrackDaoHolder.getValue();
    }

    @Override
    public final PlaylistTrackRepository2 playlistDao() {
        return (PlaylistTrackRepository2) this.playlistDaoHolder.getValue();
    }
}
