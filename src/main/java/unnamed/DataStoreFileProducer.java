/*
 * Produces a value chosen by the kind byte fixed at construction. Kind 0 builds a LocaleConfig
 * from the context and the default LocaleList. Kind 1 returns the data store file for session
 * configs, and any other kind returns the file for session data. Each instance therefore always
 * yields the same kind of value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.LocaleList;

import java.io.File;
import java.util.Objects;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class DataStoreFileProducer implements Function0 {
    public final byte kind;
    public final Context context;

    public DataStoreFileProducer(Context context, byte kind) {
      this.kind = kind;
      this.context = context;
    }

    @Override
    public final Object invoke() {
      byte kind = this.kind;
      Context context = this.context;
      switch (kind) {
        case 0:
          MutableStateFlow stateFlow = LocaleStore.localeState;
          return new LocaleConfig(context, Objects.requireNonNull(LocaleList.getDefault()));
        case 1:
          File firebaseFile = DataFiles.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
          Nulls.checkNotNull(firebaseFile);
            return firebaseFile;
        // Every kind other than 0 and 1, negative bytes included, lands here.
        default:
          File sessionDataFile = DataFiles.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
          Nulls.checkNotNull(sessionDataFile);
            return sessionDataFile;
      }
    }
  }
