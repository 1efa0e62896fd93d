/*
 * Closed set of page filters. AllPage and OnlyFirstPage each carry a flag string and base
 * equality, hash and toString on it; Unfiltered is a stateless singleton.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public interface PageFilter {

    /**
     * AllPage's flag is always the empty string, so any two AllPage instances are equal and share
     * one hash.
     */
    public final class AllPage implements PageFilter {
        public final String flag;

        public AllPage() {
            this.flag = "";
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AllPage)) {
                return false;
            }
            AllPage other = (AllPage) o;
            if (!Intrinsics.areEqual(this.flag, other.flag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.flag.hashCode();
        }

        @Override
        public final String toString() {
            return StringConcat.concat3("AllPage(flag=", this.flag, ")");
        }

    }

    public final class OnlyFirstPage implements PageFilter {
        public final String flag;

        public OnlyFirstPage() {
            // The no-argument form uses an empty flag, which makes it equal to any other
            // OnlyFirstPage with an empty flag.
            this("");
        }


        public OnlyFirstPage(String flag) {
            // A null flag throws here, so hashCode can call flag.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(flag, "flag");
            this.flag = flag;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof OnlyFirstPage)) {
                return false;
            }
            OnlyFirstPage other = (OnlyFirstPage) o;
            if (!Intrinsics.areEqual(this.flag, other.flag)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.flag.hashCode();
        }

        @Override
        public final String toString() {
            return StringConcat.concat3("OnlyFirstPage(flag=", this.flag, ")");
        }

    }

    public final class Unfiltered implements PageFilter {
        /**
         * Shared instance; with no equals override, Unfiltered values compare by identity.
         */
        public static final Unfiltered INSTANCE = new Unfiltered();

    }

}
