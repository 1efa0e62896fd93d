/*
 * Models a named member paired with a descriptor string, in two forms that differ only in how
 * getSignature joins the two parts. JoinedDescriptor appends the descriptor directly, and
 * ColonDescriptor puts a colon between name and descriptor. Both reject null parts at construction
 * and compare by name and descriptor within their own subclass. Both hash as 31 times the name
 * hash plus the descriptor hash, which matches equals. toString yields the signature.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class MemberDescriptor {

    public MemberDescriptor() {}

    public static final class JoinedDescriptor extends MemberDescriptor {
        public final String desc;
        public final String name;

        public JoinedDescriptor(String name, String desc) {
            // checkNotNullParameter throws on null, so neither field is ever null and equals and
            // hashCode can dereference them freely.
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            this.name = name;
            this.desc = desc;
        }

        @Override
        public final String getSignature() {
            // For name "get" and desc "()I" this yields "get()I".
            return name + this.desc;
        }

        @Override
        public final String getDescriptor() {
            return this.desc;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // A ColonDescriptor with the same name and desc is never equal to this object, because
            // the check requires the same subclass.
            if (!(obj instanceof JoinedDescriptor)) {
                return false;
            }
            JoinedDescriptor joinedDescriptor = (JoinedDescriptor) obj;
            return Intrinsics.areEqual(name, joinedDescriptor.name) && Intrinsics.areEqual(this.desc, joinedDescriptor.desc);
        }

        @Override
        public final int hashCode() {
            return this.desc.hashCode() + (name.hashCode() * 31);
        }
    }

    public static final class ColonDescriptor extends MemberDescriptor {
        public final String desc;
        public final String name;

        public ColonDescriptor(String name, String desc) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(desc, "desc");
            this.name = name;
            this.desc = desc;
        }

        @Override
        public final String getSignature() {
            // For name "count" and desc "I" this yields "count:I".
            return name + ':' + this.desc;
        }

        @Override
        public final String getDescriptor() {
            return this.desc;
        }

        @Override
        public final String getName() {
            return this.name;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ColonDescriptor)) {
                return false;
            }
            ColonDescriptor colonDescriptor = (ColonDescriptor) obj;
            return Intrinsics.areEqual(name, colonDescriptor.name) && Intrinsics.areEqual(this.desc, colonDescriptor.desc);
        }

        @Override
        public final int hashCode() {
            return this.desc.hashCode() + (name.hashCode() * 31);
        }
    }

    public abstract String getDescriptor();

    public abstract String getName();

    public abstract String getSignature();

    @Override
    public final String toString() {
        // String concatenation and logging therefore show the joined or colon form of the
        // signature.
        return getSignature();
    }
}
