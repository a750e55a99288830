package unnamed;

import android.content.Context;
import java.io.File;

/**
 * Where data store files live: under datastore/ in the app's files directory.
 */
public abstract class DataFiles {
    public static File dataStoreFile(Context context, String fileName) {
        return new File(context.getApplicationContext().getFilesDir(), "datastore/" + fileName);
    }
}
