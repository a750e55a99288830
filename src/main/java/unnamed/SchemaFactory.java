package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds a database's DAO for its lazy holder: tags 0-2 the user DAOs (favorites, played tracks, playlist), 8 the catalog DAO. */
public final class SchemaFactory implements Function0<Object> {
    public final TagSchema database;
    public final byte tag;

    public SchemaFactory(TagSchema database, byte tag) {
        this.database = database;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 0:
                return new FavoriteDao(database);
            case 1:
                return new PlayedTrackDao(database);
            case 2:
                return new PlaylistTrackRepository2(database);
            default:
                return new MetadataConfig(database);
        }
    }
}
