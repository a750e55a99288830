/*
 * Callback that takes a Uri and, when it is not null, launches a UriTransferJob in the given scope
 * with the exporter and content resolver. The variant byte decides which job variant starts.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.ContentResolver;
import android.net.Uri;

public final class MediaUriLoader implements Function1 {
    /**
     * Variant 0 starts a job with variant 0, and every other value starts one with variant 1.
     */
    public final byte variant;
    public final CoroutineScope scope;
    public final PlaylistExporter exporter;
    public final ContentResolver resolver;

    public MediaUriLoader(CoroutineScope coroutineScope, PlaylistExporter exporter, ContentResolver resolver, byte b) {
        this.variant = b;
        this.scope = coroutineScope;
        this.exporter = exporter;
        this.resolver = resolver;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Uri file = (Uri) obj;
                // A null Uri launches nothing and still returns Unit.
                if (file != null) {
                    // The two null arguments and 3 are passed through to Coroutines.launch
                    // unchanged, and the job's own null argument is fixed too.
                    Coroutines.launch(this.scope, null, null, new UriTransferJob(this.exporter, this.resolver, file, null, (byte) 0), 3);
                }
                return Unit.INSTANCE;
            default:
                Uri file2 = (Uri) obj;
                if (file2 != null) {
                    Coroutines.launch(this.scope, null, null, new UriTransferJob(this.exporter, this.resolver, file2, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
        }
    }
}
