/*
 * Declares lookups of class sources by FqName, outer-class resolution through a Request value, and
 * invalidation by name. Request bundles a ClassIdentifier, optional stored class-file bytes and an
 * optional outer ProductCatalog. It supplies value equality, hashing and a readable toString, so
 * requests can be compared or used as map keys.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;

/**
 * Looks up classes by name and resolves outer classes for lookup requests.
 */
public interface ClassLocator {
    ClassFileSource findKotlinClass(FqName fqName);

    ProductCatalog findOuterClass(Request request);

    void invalidate(FqName fqName);

    public final class Request {
        public final ClassIdentifier classId;
        public final byte[] previouslyFoundClassFileContent;
        public final ProductCatalog outerClass;

        public Request(ClassIdentifier classId, ProductCatalog outerClass, int mask) {
            // Bit 4 of mask discards the given outer class: mask 4 or 6 yields a null outerClass,
            // while mask 0 or 2 keeps it; other bits are ignored.
            if ((mask & 4) != 0) {
                outerClass = null;
            }
            this.classId = classId;
            // This constructor never stores class-file bytes, so the field is always null for
            // requests built here.
            this.previouslyFoundClassFileContent = null;
            this.outerClass = outerClass;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Request)) {
                return false;
            }
            Request request = (Request) o;
            if (!Intrinsics.areEqual(this.classId, request.classId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.previouslyFoundClassFileContent, request.previouslyFoundClassFileContent)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.outerClass, request.outerClass)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // hashCode needs a non-null classId. Null byte content and a null outerClass each add
            // 0, so a request with neither hashes to classId.hashCode() * 31 * 31.
            int result = this.classId.hashCode() * 31;
            byte[] value = this.previouslyFoundClassFileContent;
            int result2 = (result + (value == null ? 0 : Arrays.hashCode(value))) * 31;
            ProductCatalog value2 = this.outerClass;
            int i = 0;
            if (value2 != null) {
                i = value2.hashCode();
            }
            return result2 + i;
        }

        @Override
        public final String toString() {
            StringBuilder sb = StringBuilderFactory.create("Request(classId=");
            sb.append(this.classId);
            sb.append(", previouslyFoundClassFileContent=");
            sb.append(Arrays.toString(this.previouslyFoundClassFileContent));
            sb.append(", outerClass=");
            sb.append(this.outerClass);
            sb.append(')');
            return sb.toString();
        }
    }
}
