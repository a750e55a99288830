package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.List;

/** The children of parentId as the service host finds them, handed to the platform's result (holder) as parcels. */
public final class ChildrenResultAdapter {
    public final BrowserService service;
    public final String parentId;
    public final TypedHolder holder;
    public final Bundle extras;

    public ChildrenResultAdapter(BrowserService service, String parentId, TypedHolder holder, Bundle extras) {
        this.service = service;
        this.parentId = parentId;
        this.holder = holder;
        this.extras = extras;
    }

    /** Sends the items (null: none found) on to the browser. */
    public void sendResult(List<MediaBrowser.MediaItem> items) {
        if (items == null) {
            holder.sendResult(null);
            return;
        }
        ArrayList<Parcel> parcels = new ArrayList<>(items.size());
        for (MediaBrowser.MediaItem item : items) {
            Parcel parcel = Parcel.obtain();
            item.writeToParcel(parcel, 0);
            parcels.add(parcel);
        }
        holder.sendResult(parcels);
    }
}
