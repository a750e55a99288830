package unnamed;

import com.prirelin.retrotunes.core.database.UserDatabase;
import com.prirelin.retrotunes.core.database.UserDatabase_Impl;

/** Makes the user database's generated class (the factory DatabaseBuilder builds it from). */
public final class UserDatabaseInitializer {
    public static final UserDatabaseInitializer INSTANCE = new UserDatabaseInitializer();

    private UserDatabaseInitializer() {
    }

    public UserDatabase initialize() {
        return new UserDatabase_Impl();
    }
}
