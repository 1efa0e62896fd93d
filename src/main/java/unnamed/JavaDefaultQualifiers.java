/*
 * Value object that records a nullability qualifier with its migration status, the applicability
 * types the default covers, and whether the type is definitely not-null. The two-argument
 * constructor derives that flag from the qualifier. Equality, hashing and the text form use all
 * three fields.
 */
package unnamed;

import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class JavaDefaultQualifiers {
    public final boolean definitelyNotNull;
    public final NullabilityQualifierWithMigrationStatus nullabilityQualifier;
    public final Collection<AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes;

    public JavaDefaultQualifiers(NullabilityQualifierWithMigrationStatus nullabilityQualifier, Collection<? extends AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes, boolean definitelyNotNull) {
        this.nullabilityQualifier = nullabilityQualifier;
        // Stores the given collection itself rather than a copy.
        this.qualifierApplicabilityTypes = (Collection<AnnotationQualifierApplicabilityType>) qualifierApplicabilityTypes;
        this.definitelyNotNull = definitelyNotNull;
    }

    public JavaDefaultQualifiers(NullabilityQualifierWithMigrationStatus defaultQualifierInfo, Collection<? extends AnnotationQualifierApplicabilityType> qualifierApplicabilityTypes) {
        // The flag is true only when the qualifier is NOT_NULL, and false for any other qualifier.
        // The argument must not be null, because its qualifier field is read here.
        this(defaultQualifierInfo, qualifierApplicabilityTypes, defaultQualifierInfo.qualifier == NullabilityQualifier.NOT_NULL);
    }

    @Override
    public final int hashCode() {
        // Computes (q*31 + types)*31 + flag, with the flag as 1 or 0; for example, hashes 2 and 5
        // with the flag set give (62+5)*31+1 = 2078. A null field here throws
        // NullPointerException.
        return (this.definitelyNotNull ? 1 : 0) + ((this.qualifierApplicabilityTypes.hashCode() + (this.nullabilityQualifier.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JavaDefaultQualifiers)) {
            return false;
        }
        JavaDefaultQualifiers javaDefaultQualifiers = (JavaDefaultQualifiers) obj;
        // Both object fields go through Intrinsics.areEqual, which also accepts nulls, before the
        // flags are compared.
        return Intrinsics.areEqual(this.nullabilityQualifier, javaDefaultQualifiers.nullabilityQualifier) && Intrinsics.areEqual(this.qualifierApplicabilityTypes, javaDefaultQualifiers.qualifierApplicabilityTypes) && this.definitelyNotNull == javaDefaultQualifiers.definitelyNotNull;
    }

    @Override
    public final String toString() {
        return "JavaDefaultQualifiers(nullabilityQualifier=" + this.nullabilityQualifier + ", qualifierApplicabilityTypes=" + this.qualifierApplicabilityTypes + ", definitelyNotNull=" + this.definitelyNotNull + ')';
    }
}
