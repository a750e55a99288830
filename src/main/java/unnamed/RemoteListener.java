/*
 * A callback interface for remote session events, so implementers override only the events they
 * handle. Most methods take an activity index first, and every method except onStarted declares
 * RemoteException.
 */
package unnamed;

import android.os.RemoteException;

/** Remote callbacks; every method does nothing unless overridden. */
public interface RemoteListener {
  /**
   * The only callback without a checked exception, so an override here cannot throw
   * RemoteException.
   */
  default void onStarted() {
  }

  default void onPlaybackChanged(int activityIndex, SessionPlaybackState playbackState)
      throws RemoteException {
  }

  default void onStateChanged(int sessionState) throws RemoteException {
  }

  default void onTrackChanged(int activityIndex, SessionTrack session)
      throws RemoteException {
  }

  default void onPlayerChanged(int activityIndex, SessionQueue players)
      throws RemoteException {
  }

  default void onCredentialsChanged(int activityIndex, SessionCredentials credentials)
      throws RemoteException {
  }

  default void onVolumeChanged(int activityIndex, int imeiSlot, int convertedSize)
      throws RemoteException {
  }

  default void onSessionChanged(
      int activityIndex, String route, int playbackProperties, SessionInfo sessionInfo)
      throws RemoteException {
  }

  default void onErrorChanged(int activityIndex, String route, SessionInfo sessionInfo)
      throws RemoteException {
  }

  default void onMediaChanged(
      int activityIndex,
      SessionMediaInfo track,
      SessionQueue players,
      boolean shuffleModeEnabled,
      boolean repeatModeEnabled)
      throws RemoteException {
  }

  default void onQueueChanged(int activityIndex, SessionQueueInfo track, boolean shuffleModeEnabled,
      boolean repeatModeEnabled, int players) throws RemoteException {
  }

  /**
   * Takes a sequence number instead of an activity index, along with the status being reported.
   */
  default void sendStatus(int seq, Status2 status) throws RemoteException {
  }
}
