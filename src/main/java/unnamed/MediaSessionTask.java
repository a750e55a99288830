/*
 * Carries an index, a position in milliseconds and an untyped target, and serves three callback
 * interfaces. Each one casts target to the type it needs: PlaybackState2 for onResult,
 * SessionCallbacks for sendResult, IBinder for setMediaItems. A task must be built with a target
 * matching the callback it is used for, or the cast throws ClassCastException. setMediaItems reads
 * media item Bundles from the binder, parses them into a list, and passes it with a start index
 * and position to the session.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import java.util.List;

public final class MediaSessionTask implements ResultCallback2, MediaItemListener, MediaSessionListener {

	public final Object target;
	public final int index;
	public final long positionMs;

	public MediaSessionTask(final int index, final long positionMs, final Object target) {
		super();
		this.target = target;
		this.index = index;
		this.positionMs = positionMs;
	}

	@Override public final void onResult(final PlayerCallback callback, final int sequenceNumber) throws RemoteException {
		final PlaybackState2 state = (PlaybackState2) this.target;
		final long duration = this.positionMs;
		callback.onPlayback(state.state, sequenceNumber, this.index, duration);
	}

	@Override public final void sendResult(final ResultSender sender,
										   final SessionRequest request) {
		final SessionCallbacks target = (SessionCallbacks) this.target;
		final long duration = this.positionMs;
		sender.send(target.getResult(request, sender, this.index), duration);
	}

	@Override public final Object setMediaItems(final SessionImpl session, final SessionRequest request, final int startIndex) {
		IBinder target = (IBinder) this.target;

		MediaItemList mediaItems;
		try {
			List mediaItemBundles = BinderUtils.readBundles(target);
			MediaItemListBuilder mediaItemsBuilder = new MediaItemListBuilder();

			var n = mediaItemBundles.size();
			for(var i = 0; i < n; ++i) {
				var mib = (Bundle) mediaItemBundles.get(i);
				// A null Bundle throws NullPointerException here, which the catch below turns into
				// an error result.
				mib.getClass();
				mediaItemsBuilder.add(MediaItemParser.parse(request.info, mib));
			}

			mediaItems = mediaItemsBuilder.build();
		}

		catch(final RuntimeException e) {
			// Any RuntimeException from reading or parsing is logged and returned as an error
			// result rather than thrown, so the session's items stay unchanged.
			LogUtils.logWarning("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
			return ResultFactory.error(e);
		}

		// Get the set index and position
		int index;
		long positionMs;

		// An index of -1 means start from the player's current item and position. For example,
		// with the player on item 3 at 12000 ms, those are used and the stored positionMs is
		// ignored.
		if(this.index == -1) {
			session.checkState();
			index = session.player.getCurrentMediaItemIndex();
			session.checkState();
			positionMs = session.player.getCurrentPosition();
		}

		else {
			index = this.index;
			positionMs = this.positionMs;
		}

		return session.setMediaItemsInternal(request, mediaItems, index, positionMs);
	}
}
