/*
 * Abstract database type with three accessors, for FavoriteDao, PlayedTrackDao and
 * PlaylistTrackRepository2, all left to a subclass.
 */
package com.prirelin.retrotunes.core.database;

import unnamed.FavoriteDao;
import unnamed.PlayedTrackDao;
import unnamed.PlaylistTrackRepository2;
import unnamed.TagSchema;

public abstract class UserDatabase extends TagSchema {
    public abstract FavoriteDao favoriteDao();

    public abstract PlayedTrackDao playedTrackDao();

    public abstract PlaylistTrackRepository2 playlistDao();
}
