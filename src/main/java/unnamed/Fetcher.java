package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A document picker's contract: the intent it starts and the result it gives. Kind 0 opens one
 * document (input: the MIME types; result: its Uri or null), kind 1 opens a folder (input: the
 * folder to start in or null; result: its tree Uri or null), kind 2 opens several documents
 * (input: the MIME types; result: a List of Uris, empty when cancelled); kind 3 starts the given
 * activity intent for its result (result: the returned Intent, or null unless RESULT_OK).
 */
public class Fetcher {
    public final byte kind;

    public Fetcher(byte kind) {
        this.kind = kind;
    }

    public Intent createIntent(Context context, Object input) {
        switch (kind) {
            case 3:
                return (Intent) input;
            case 1: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
                if (input != null) {
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, (Uri) input);
                }
                return intent;
            }
            default: {
                Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT)
                    .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                    .setType("*/*");
                if (kind == 2) {
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                }
                return intent;
            }
        }
    }

    public Object parseResult(int resultCode, Intent data) {
        boolean ok = resultCode == Activity.RESULT_OK && data != null;
        if (kind == 3) {
            return ok ? data : null;
        }
        if (kind != 2) {
            return ok ? data.getData() : null;
        }
        if (!ok) {
            return Collections.emptyList();
        }
        List uris = new ArrayList();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
