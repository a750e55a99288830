/*
 * Records whether the device is rooted, alongside the platform release and codename, which are
 * read live from Build.VERSION each time rather than stored. The constructor refuses to build an
 * instance when either value is null: it logs the cause, then throw null raises a
 * NullPointerException. equals, hashCode and toString all rebuild their output from those same
 * Build values on each call.
 */
package unnamed;

import android.os.Build;

public final class OsData {

      public final boolean rooted;

      public OsData(boolean rooted) {
            String osRelease = Build.VERSION.RELEASE;
            String osCodeName = Build.VERSION.CODENAME;
            if (osRelease == null) {
                  Logger2.log("Null osRelease");
                  throw null;
            } else {
                  if (osCodeName == null) {
                        Logger2.log("Null osCodeName");
                        throw null;
                  } else {
                        this.rooted = rooted;
                  }
            }
      }

      @Override
      public final boolean equals(Object other) {
            if (other == this) {
                  return true;
            } else if (other instanceof OsData) {
                  OsData data = (OsData) other;
                  String osRelease = Build.VERSION.RELEASE;
                  String osCodeName = Build.VERSION.CODENAME;
                  if (osRelease.equals(osRelease) && osCodeName.equals(osCodeName) && this.rooted == data.rooted) {
                        return true;
                  }
            }
            return false;
      }

      @Override
      public final int hashCode() {
            // Uses the 1000003 multiply-and-xor chain over release and codename; the flag adds
            // 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
            return ((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003 ^ Build.VERSION.CODENAME.hashCode()) * 1000003 ^ (this.rooted ? 1231 : 1237);
      }

      @Override
      public final String toString() {
            StringBuilder m = new StringBuilder("OsData{osRelease=").append(Build.VERSION.RELEASE).append(", osCodeName=").append(Build.VERSION.CODENAME).append(", isRooted=");
            return LocaleSets.appendField(m, this.rooted, "}");
      }
}
