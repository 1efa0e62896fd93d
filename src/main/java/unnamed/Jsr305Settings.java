/*
 * A value object that holds the JSR-305 policy levels: a global level, a migration level and
 * per-annotation levels, which this constructor always sets to the empty map. ignoreAll is
 * computed once in the constructor. lazyReportLevel is computed on demand by UnderMigrationKeys.
 * equals and hashCode use only the two levels and the map, so the derived fields never affect
 * equality.
 */
package unnamed;

import kotlin.LazyKt;

import java.util.Map;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class Jsr305Settings {
    public final boolean ignoreAll;
    public final PolicyLevel migrationLevel;
    public final PolicyLevel globalLevel;
    public final Lazy lazyReportLevel;
    public final Map<FqName, PolicyLevel> userDefinedLevels;

    public Jsr305Settings(PolicyLevel globalLevel, PolicyLevel migrationLevel) {
      Map userDefinedLevelForSpecificAnnotation = EmptyMap.INSTANCE;
      this.globalLevel = globalLevel;
      this.migrationLevel = migrationLevel;
      this.userDefinedLevels = userDefinedLevelForSpecificAnnotation;
      // Passes this before ignoreAll is assigned. The lazy value is computed only on first access,
      // not at this point.
      this.lazyReportLevel = LazyKt.lazy(new UnderMigrationKeys(this));
      PolicyLevel ignore = PolicyLevel.IGNORE;
      // Example: IGNORE with IGNORE gives true, while IGNORE with any other migration level gives
      // false.
      this.ignoreAll = globalLevel == ignore && migrationLevel == ignore;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other) {
        return true;
      } else if (!(other instanceof Jsr305Settings)) {
        return false;
      } else {
        Jsr305Settings settings = (Jsr305Settings) other;
        if (this.globalLevel != settings.globalLevel) {
          return false;
        } else if (this.migrationLevel != settings.migrationLevel) {
          return false;
        } else {
          return Intrinsics.areEqual(this.userDefinedLevels, settings.userDefinedLevels);
        }
      }
    }

    @Override
    public int hashCode() {
      // globalLevel must be non-null or this throws NullPointerException. A null migrationLevel
      // hashes as 0. The result is (global * 31 + migration) * 31 + map hash, which matches the
      // fields equals compares.
      int globalHash = this.globalLevel.hashCode();
      PolicyLevel migration = this.migrationLevel;
      return (globalHash * 31 + (migration == null ? 0 : migration.hashCode())) * 31 + this.userDefinedLevels.hashCode();
    }

    @Override
    public String toString() {
      return StringBuilderUtils.create("Jsr305Settings(globalLevel=").append(this.globalLevel)
          .append(", migrationLevel=").append(this.migrationLevel)
          .append(", userDefinedLevelForSpecificAnnotation=").append(this.userDefinedLevels).append(')').toString();
    }


}
