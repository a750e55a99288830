// Stand-in for Play services' API client base (GoogleApi), which no registry here serves: no Play
// services run on this machine, so every call's task fails as a client without them does.
package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

/** A Play services API client: its calls go to the Play services process. */
public class ApiClientBase {
    public final Context context;
    public final ApiDescriptor api;

    public ApiClientBase(Context context, ApiDescriptor api, ApiOptions options, gh1 settings) {
        this.context = context;
        this.api = api;
    }

    /** Runs call (of the given method kind) in Play services: fails, API_NOT_CONNECTED (17). */
    public final v66 d(int method, ApiCall call) {
        v66 task = new v66();
        task.m(new ApiException(new Status(17, "Play services are not available", null, null)));
        return task;
    }
}
