/*
 * Accessors for a committed content item: description, content and link URIs, platform parcel,
 * permission request.
 */
package unnamed;

import android.content.ClipDescription;
import android.net.Uri;

public interface InputContentInfoImpl{
    ClipDescription getDescription();
    Object getInputParcel();
    Uri getContentUri();
    void requestPermission();
    Uri getLinkUri();
}
