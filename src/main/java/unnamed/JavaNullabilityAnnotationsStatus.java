package unnamed;

import kotlin.KotlinVersion;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel;

public final class JavaNullabilityAnnotationsStatus {

    public static final Companion Companion = new Companion();

    /**
     * The flag value 6 sets bits 2 and 4. This gives sinceVersion KotlinVersion(1, 0, 0) and uses STRICT for
     * both report levels.
     */
    public static final JavaNullabilityAnnotationsStatus STRICT_DEFAULT = new JavaNullabilityAnnotationsStatus(ReportLevel.STRICT, 6);

    public final ReportLevel reportLevelAfter;

    public final ReportLevel reportLevelBefore;

    public final KotlinVersion sinceVersion;

    public static final class Companion {
    }

    // Bit 2 selects the default sinceVersion, bit 4 reuses reportLevel as reportLevelAfter
    public JavaNullabilityAnnotationsStatus(ReportLevel reportLevel, int i) {
        this(reportLevel, (i & 2) != 0 ? new KotlinVersion(1, 0, 0) : null, (i & 4) != 0 ? reportLevel : null);
    }

    public JavaNullabilityAnnotationsStatus(ReportLevel reportLevelBefore, KotlinVersion appVersion, ReportLevel reportLevelAfter) {
        Intrinsics.checkNotNullParameter(reportLevelAfter, "reportLevelAfter");
        this.reportLevelBefore = reportLevelBefore;
        this.sinceVersion = appVersion;
        this.reportLevelAfter = reportLevelAfter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaNullabilityAnnotationsStatus)) {
            return false;
        }
        JavaNullabilityAnnotationsStatus javaNullabilityAnnotationsStatus = (JavaNullabilityAnnotationsStatus) obj;
        // Report levels are compared by identity. sinceVersion is compared with id3.b, so two null
        // versions count as equal.
        return this.reportLevelBefore == javaNullabilityAnnotationsStatus.reportLevelBefore && Intrinsics.areEqual(this.sinceVersion, javaNullabilityAnnotationsStatus.sinceVersion) && this.reportLevelAfter == javaNullabilityAnnotationsStatus.reportLevelAfter;
    }

    @Override
    public final int hashCode() {
        int iHashCode = this.reportLevelBefore.hashCode() * 31;
        KotlinVersion appVersion = this.sinceVersion;
        // A null sinceVersion contributes 0. Otherwise its hash code (the packed version number) is
        // used, so objects that are equal always get equal hashes.
        return ((iHashCode + (appVersion == null ? 0 : appVersion.hashCode())) * 31) + this.reportLevelAfter.hashCode();
    }

    @Override
    public final String toString() {
        return "JavaNullabilityAnnotationsStatus(reportLevelBefore=" + this.reportLevelBefore + ", sinceVersion=" + this.sinceVersion + ", reportLevelAfter=" + this.reportLevelAfter + ')';
    }
}
