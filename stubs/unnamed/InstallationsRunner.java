// Stand-in for Firebase Installations' client (Firebase's servers can't be reached here): the
// installation entry is kept in the app's files, and registering or refreshing it with the server
// always fails as unreachable, so the entry stays unregistered.
package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.json.JSONException;
import org.json.JSONObject;

/** The installation's id and auth token for one app; InstallationIdTask does its work. */
public final class InstallationsRunner {
    public static final Object LOCK = new Object();

    public final AppHandle app;
    public final Store store;
    public final AuthTokenValidator validator;
    public final List<Object> listeners = new CopyOnWriteArrayList<>();
    public final Executor executor = Executors.newSingleThreadExecutor();
    public String cachedId;
    public volatile Exception lastError;
    public volatile AuthTokenData lastResult;

    public InstallationsRunner(AppHandle app, AuthTokenValidator validator) {
        this.app = app;
        this.validator = validator;
        this.store = new Store(new File(app.context.getFilesDir(), "installation.json"));
    }

    /** Reads, registers or refreshes the entry off the calling thread. */
    public void refresh() {
        executor.execute(new InstallationIdTask(this, (byte) 2));
    }

    public AuthTokenData createAuth(AuthTokenData entry) throws NonEmptyMessageException {
        throw new NonEmptyMessageException("The Firebase Installations server cannot be reached");
    }

    public AuthTokenData refreshAuth(AuthTokenData entry) throws NonEmptyMessageException {
        throw new NonEmptyMessageException("The Firebase Installations server cannot be reached");
    }

    public void handleError(Exception error) {
        lastError = error;
    }

    public void notifyResult(AuthTokenData entry) {
        lastResult = entry;
    }

    /** The entry in a JSON file; a missing file is an unregistered entry (status 3). */
    public static final class Store {
        public final File file;

        public Store(File file) {
            this.file = file;
        }

        public AuthTokenData readPersisted() {
            AuthTokenData entry = new AuthTokenData();
            entry.status = 3;
            if (!file.isFile()) {
                return entry;
            }
            try {
                JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
                entry.status = json.optInt("status", 3);
                entry.id = json.optString("id", null);
                entry.authToken = json.optString("authToken", null);
                entry.expiresInSeconds = json.optLong("expiresInSeconds");
                entry.issuedAtSeconds = json.optLong("issuedAtSeconds");
            } catch (IOException | JSONException e) {
                entry.status = 3;
            }
            return entry;
        }

        public void write(AuthTokenData entry) {
            try {
                JSONObject json = new JSONObject().put("status", entry.status).put("id", entry.id).put("authToken", entry.authToken)
                        .put("expiresInSeconds", entry.expiresInSeconds).put("issuedAtSeconds", entry.issuedAtSeconds);
                Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Could not store the installation entry", e);
            }
        }
    }
}
