package unnamed;

import java.io.Serializable;

/** Told the outcome of installing the app's startup profile (a result code, with its data or error). */
public interface InstallDiagnostics {
    void onResult(int code, Serializable data);

    void onProfileCompressed();
}
