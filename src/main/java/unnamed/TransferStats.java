/*
 * Holds state for one named transfer: an active flag starting true, a load-state flag starting
 * false, progress 0, bytes moved 0 and speed 1. Two es1 objects are named from the given name,
 * e.g. "copy" gives "copy source" and "copy target". All four timestamps start at -1.
 */
package unnamed;

public final class TransferStats {
   public final ParcelableMutableState sourceActive;
   public final ParcelableMutableState sourceParticipantLoadState;
   public final e33 progress = new e33(0.0F);
   public final g33 bytesMoved = new g33(0L);
   public final e33 speed = new e33(1.0F);
   public final es1 sourceLock;
   public final es1 targetLock;
   public long lastSourceTime;
   public long lastTargetTime;
   public long firstSourceTime;
   public long firstTargetTime;

   public TransferStats(String name) {
      this.sourceActive = LogUtils.X(Boolean.TRUE);
      this.sourceParticipantLoadState = LogUtils.X(Boolean.FALSE);
      this.sourceLock = new es1(name.concat(" source"));
      this.targetLock = new es1(name.concat(" target"));
      this.lastSourceTime = -1L;
      this.lastTargetTime = -1L;
      this.firstSourceTime = -1L;
      this.firstTargetTime = -1L;
   }
}
