/*
 * Serves incoming binder calls for the IMediaControllerCallback descriptor. onTransact checks the
 * interface token and reads each call's arguments from the parcel. It then dispatches the call
 * (playback state goes to onPlaybackStateChanged), accepts it with true, or calls an unsupported
 * helper and reports false. Unknown codes go to Binder, and the target in callback is held weakly
 * and checked before use.
 */
package unnamed;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat$QueueItem;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

public final class MediaControllerCallbackStub extends Binder implements MediaControllerCallback {
	public final WeakReference callback;

	/**
	 * attachInterface registers this object for the descriptor, so in-process queryLocalInterface
	 * callers get it directly rather than a proxy.
	 */
	public MediaControllerCallbackStub() {
		attachInterface(this, "android.support.v4.media.session.IMediaControllerCallback");
		this.callback = new WeakReference(null);
	}

	@Override
	public final void onPlaybackStateChanged(PlaybackStateCompat playbackState) {
		// With no target present the state is dropped; otherwise the unsupported helper runs.
		if (this.callback.get() == null) {
			return;
		}
		CallbackStubs.unsupported();
	}

	@Override
	public IBinder asBinder() {
		return this;
	}

	@Override
	public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
		// Codes 1 to 16777215 must start with the interface token; enforceInterface throws
		// SecurityException if it does not match.
		if (i >= 1 && i <= 16777215) {
			parcel.enforceInterface("android.support.v4.media.session.IMediaControllerCallback");
		}
		// This code lies outside the checked range and is answered with the descriptor string
		// alone.
		if (i == 1598968902) {
			parcel2.writeString("android.support.v4.media.session.IMediaControllerCallback");
			return true;
		}
		switch (i) {
			case 1:
				// Codes 1, 9, 11, 12 and 13 return true when the weak target is gone, and
				// otherwise reach the unsupported helper and false. Code 1 reads its string and
				// bundle first.
				parcel.readString();
				Bundle bundle = (Bundle) TagFilter.readTyped(parcel, Bundle.CREATOR);
				if (this.callback.get() != null) {
					CallbackStubs.unsupported();
					return false;
				}
				return true;
			case 2:
				// Codes 2 and 4 to 8 end in StubErrors.unsupported and false, regardless of the
				// target.
				StubErrors.unsupported();
				return false;
			case 3:
				onPlaybackStateChanged((PlaybackStateCompat) TagFilter.readTyped(parcel, PlaybackStateCompat.CREATOR));
				return true;
			case 4:
				MediaMetadataCompat mediaMetadataCompat = (MediaMetadataCompat) TagFilter.readTyped(parcel, MediaMetadataCompat.CREATOR);
				StubErrors.unsupported();
				return false;
			case 5:
				parcel.createTypedArrayList(MediaSessionCompat$QueueItem.CREATOR);
				StubErrors.unsupported();
				return false;
			case 6:
				CharSequence charSequence = (CharSequence) TagFilter.readTyped(parcel, TextUtils.CHAR_SEQUENCE_CREATOR);
				StubErrors.unsupported();
				return false;
			case 7:
				Bundle bundle2 = (Bundle) TagFilter.readTyped(parcel, Bundle.CREATOR);
				StubErrors.unsupported();
				return false;
			case 8:
				ParcelableVolumeInfo parcelableVolumeInfo = (ParcelableVolumeInfo) TagFilter.readTyped(parcel, ParcelableVolumeInfo.CREATOR);
				StubErrors.unsupported();
				return false;
			case 9:
				parcel.readInt();
				if (this.callback.get() != null) {
					CallbackStubs.unsupported();
					return false;
				}
				return true;
			case 10:
				parcel.readInt();
				return true;
			case 11:
				parcel.readInt();
				if (this.callback.get() != null) {
					CallbackStubs.unsupported();
					return false;
				}
				return true;
			case 12:
				parcel.readInt();
				if (this.callback.get() != null) {
					CallbackStubs.unsupported();
					return false;
				}
				return true;
			case 13:
				if (this.callback.get() != null) {
					CallbackStubs.unsupported();
					return false;
				}
				return true;
			default:
				return super.onTransact(i, parcel, parcel2, i2);
		}
	}
}
