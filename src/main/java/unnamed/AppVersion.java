/*
 * Holds a version number of three parts, each checked to lie in 0..255, and packs them into one
 * int code. Ordering, equality and hashing all use that code alone. The constructor validates the
 * parts before it computes the code, and toString prints the parts as "major.minor.patch".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class AppVersion implements Comparable<AppVersion> {
   /**
    * Packs to (1 << 16) + (8 << 8) + 20 = 65536 + 2048 + 20 = 67604.
    */
   public static final AppVersion DEFAULT = new AppVersion(1, 8, 20);
   public final int major;
   public final int minor;
   public final int patch;
   /**
    * Each part fits in one byte, so every valid triple gets its own code, and comparing codes
    * orders versions by major, then minor, then patch.
    */
   public final int code;

   @Override
   public final int compareTo(final AppVersion other) {
      Intrinsics.checkNotNullParameter(other, "other");
      // Codes lie between 0 and 16777215, so the subtraction cannot overflow.
      return this.code - other.code;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = false;
      // The same reference counts as equal; otherwise the other object must be an AppVersion with
      // the same code, and null or another type gives false.
      if (this != other) {
         AppVersion candidate;
         if (other instanceof AppVersion) {
            candidate = (AppVersion)other;
         } else {
            candidate = null;
         }

         AppVersion version = candidate;
         if (candidate == null) {
            return false;
         }

         if (this.code != version.code) {
            return false;
         }
      }

      result = true;
      return result;
   }

   @Override
   public final int hashCode() {
      return this.code;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.major);
      builder.append('.');
      builder.append(this.minor);
      builder.append('.');
      builder.append(this.patch);
      return builder.toString();
   }

   public AppVersion(final int major, final int minor, final int patch) {
      this.major = major;
      this.minor = minor;
      this.patch = patch;
      boolean inRange;
      // Each IntRange includes both ends, so 0 and 255 pass while -1 or 256 fail.
      if (new IntRange(0, 255).contains(this.major)
         && new IntRange(0, 255).contains(minor)
         && new IntRange(0, 255).contains(patch)) {
         inRange = true;
      } else {
         inRange = false;
      }

      if (!inRange) {
         // For example, new AppVersion(1, 256, 0) throws with the message "Version components are
         // out of range: 1.256.0".
         StringBuilder message = new StringBuilder();
         message.append("Version components are out of range: ");
         message.append(major);
         message.append('.');
         message.append(minor);
         message.append('.');
         message.append(patch);
         throw new IllegalArgumentException(message.toString().toString());
      } else {
         // the major component occupies the third byte, i.e. major << 16
         this.code = (major << 16) + (minor << 8) + patch;
      }
   }
}
