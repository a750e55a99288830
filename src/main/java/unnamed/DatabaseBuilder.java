package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Builds a database from its generated class's factory: the file at path, the migrations added to
 * migrationContainer, and whether a missing migration may rebuild the database from scratch.
 */
public final class DatabaseBuilder {
    public final Object type;
    public final String path;
    public final Object factory;
    public final Context context;
    public Object executorFactory;
    public Object coroutineContext;
    public final Set migrationVersions = new LinkedHashSet();
    public final MigrationContainer migrationContainer = new MigrationContainer();
    public boolean fallbackToDestructive;
    public boolean allowMainThreadQueries;
    public boolean exportSchema;

    public DatabaseBuilder(Object type, String path, Object factory, Context context) {
        this.type = type;
        this.path = path;
        this.factory = factory;
        this.context = context;
    }

    /** The database, which opens its file on first use. */
    public TagSchema build() {
        TagSchema database = (TagSchema) ((Function0) factory).invoke();
        database.path = path;
        database.migrations.addAll(migrationContainer.migrations);
        database.fallbackToDestructive = fallbackToDestructive;
        return database;
    }

    /** The migrations registered for a database. */
    public static final class MigrationContainer {
        public final List<MigrationStep> migrations = new ArrayList<>();

        public void addMigration(MigrationStep migration) {
            migrations.add(migration);
        }
    }
}
