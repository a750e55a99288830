package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds the catalog database's DAO for its lazy holder; tag 8 is the catalog DAO. */
public final class SchemaFactory implements Function0<Object> {
    public final TagSchema database;
    public final byte tag;

    public SchemaFactory(TagSchema database, byte tag) {
        this.database = database;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        return new MetadataConfig(database);
    }
}
