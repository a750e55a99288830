package unnamed;

import android.content.Context;
import android.content.Intent;

/** The contract that creates a document of one MIME type: input its suggested name, result its Uri or null. */
public final class DocumentFetcher extends Fetcher {
    public final String mimeType;

    public DocumentFetcher(String mimeType) {
        super((byte) 0);
        this.mimeType = mimeType;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, (String) input);
    }
}
