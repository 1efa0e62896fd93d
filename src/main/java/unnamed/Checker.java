/*
 * Describes a check on Kotlin function descriptors. An implementation reports whether a function
 * is supported and gives a general or a per-function description of the check.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

import kotlin.jvm.internal.Intrinsics;

public interface Checker {

    String getDescription();

    String getDescriptionFor(FunctionDescriptor functionDescriptor);

    boolean isSupported(FunctionDescriptor functionDescriptor);

    final class DefaultImpls {
        /**
         * Returns the checker's description when the function is not supported, otherwise null.
         */
        public static String getUnsupportedDescription(Checker checker, FunctionDescriptor functionDescriptor) {
            // A null descriptor throws here before isSupported runs. The checker argument itself
            // is not checked.
            Intrinsics.checkNotNullParameter(functionDescriptor, "functionDescriptor");
            return !checker.isSupported(functionDescriptor) ? checker.getDescription() : null;
        }
    }
}
