/*
 * Value type that groups four version values of one type with a file path and a ClassId, with
 * field-wise equals, hashCode and toString; filePath and classId are required, while the versions
 * may be null.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.ClassId;

import kotlin.jvm.internal.Intrinsics;

public final class IncompatibleVersionErrorData<T> {
    public final T actualVersion;
    public final T compilerVersion;
    public final T languageVersion;
    public final T expectedVersion;
    public final String filePath;
    public final ClassId classId;

    @Override
    public final int hashCode() {
        T t = this.actualVersion;
        int i = (t == null ? 0 : t.hashCode()) * 31;
        T t2 = this.compilerVersion;
        int i1 = (i + (t2 == null ? 0 : t2.hashCode())) * 31;
        T t3 = this.languageVersion;
        int i2 = (i1 + (t3 == null ? 0 : t3.hashCode())) * 31;
        T t4 = this.expectedVersion;
        int i3 = (i2 + (t4 != null ? t4.hashCode() : 0)) * 31;
        int combined = HashUtil.combineHash(this.filePath, i3, 31);
        return this.classId.hashCode() + combined;
    }

    @Override
    public final String toString() {
        StringBuilder b = StringBuilderFactory.create("IncompatibleVersionErrorData(actualVersion=");
        b.append(this.actualVersion);
        b.append(", compilerVersion=");
        b.append(this.compilerVersion);
        b.append(", languageVersion=");
        b.append(this.languageVersion);
        b.append(", expectedVersion=");
        b.append(this.expectedVersion);
        b.append(", filePath=");
        b.append(this.filePath);
        b.append(", classId=");
        b.append(this.classId);
        b.append(')');
        return b.toString();
    }

    public IncompatibleVersionErrorData(T t, T t2, T t3, T t4, String filePath, ClassId classId) {
        // A null filePath or classId is rejected here with an exception, so hashCode can call
        // classId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(classId, "classId");
        this.actualVersion = t;
        this.compilerVersion = t2;
        this.languageVersion = t3;
        this.expectedVersion = t4;
        this.filePath = filePath;
        this.classId = classId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IncompatibleVersionErrorData)) {
            return false;
        }
        IncompatibleVersionErrorData that = (IncompatibleVersionErrorData) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so versions
        // compare by value.
        return Intrinsics.areEqual(this.actualVersion, that.actualVersion) && Intrinsics.areEqual(this.compilerVersion, that.compilerVersion) && Intrinsics.areEqual(this.languageVersion, that.languageVersion) && Intrinsics.areEqual(this.expectedVersion, that.expectedVersion) && Intrinsics.areEqual(this.filePath, that.filePath) && Intrinsics.areEqual(this.classId, that.classId);
    }
}
