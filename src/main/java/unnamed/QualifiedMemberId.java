/*
 * Identifies a member by a package FqName, an optional owner FqName, a member Name and an optional
 * local path. The only constructor leaves the owner and local path null, so instances built here
 * differ only by package and member. Even so, equals, hashCode and toString all take the optional
 * parts into account.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.name.SpecialNames;

import kotlin.jvm.internal.Intrinsics;

public final class QualifiedMemberId {
   public final FqName packageName;
   public final FqName ownerName;
   public final Name memberName;
   public final FqName localPath;

   public QualifiedMemberId(FqName packageName, Name memberName)
   {
      Intrinsics.checkNotNullParameter(packageName, "packageName");
      this.packageName = packageName;
      this.ownerName = null;
      this.memberName = memberName;
      this.localPath = null;
   }
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QualifiedMemberId)) {
         return false;
      } else if (!Intrinsics.areEqual(this.packageName, ((QualifiedMemberId)other).packageName)) {
         return false;
      } else if (!Intrinsics.areEqual(this.ownerName, ((QualifiedMemberId)other).ownerName)) {
         return false;
      } else if (!Intrinsics.areEqual(this.memberName, ((QualifiedMemberId)other).memberName)) {
         return false;
      } else {
         return Intrinsics.areEqual(this.localPath, ((QualifiedMemberId)other).localPath);
      }
   }
   @Override
   public final int hashCode() {
      // Computes ((package*31 + owner)*31 + member)*31 + localPath, with 0 for a null owner or
      // path. These are the same four fields that equals compares.
      int result = this.packageName.hashCode();
      int scaled = result * 31;
      int ownerHash = this.ownerName == null ? 0 : this.ownerName.hashCode();
      result = (scaled + ownerHash) * 31;
      scaled = this.memberName.hashCode();
      result = (result + scaled) * 31;
      scaled = this.localPath == null ? 0 : this.localPath.hashCode();
      result += scaled;
      return result;
   }
   /** Renders as "package/path/" followed by the optional owner and a dot, then the member name. */
   @Override
   public final String toString() {
      String packageText = this.packageName.asString();
      Intrinsics.checkNotNullExpressionValue(packageText, "packageName.asString()");
      // Example: package "kotlin.collections" with member "listOf" and no owner renders as
      // "kotlin/collections/listOf". Only the package's dots become slashes; an owner is appended
      // unchanged.
      String packagePath = packageText.replace('.', '/');
      StringBuilder builder = (new StringBuilder()).append(packagePath).append('/');
      FqName owner = this.ownerName;
      if (owner != null) {
         builder.append(owner);
         builder.append(".");
      }

      StringBuilder complete = builder.append(this.memberName);
      String text = complete.toString();
      Intrinsics.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
      return text;
   }

   static {
      FqName.Companion.topLevel(SpecialNames.LOCAL);
   }
}
