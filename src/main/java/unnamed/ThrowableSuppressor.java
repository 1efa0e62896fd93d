/*
 * Attaches suppressed exceptions through reflection, looking up Throwable.addSuppressed once in
 * the static initializer of SuppressedMethods and doing nothing when that method is absent. It
 * also supplies a new DefaultStrategy as its RandomSource.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.jvm.internal.Intrinsics;

public class ThrowableSuppressor {

    public void addSuppressedException(Throwable cause, Throwable exception) {
        try {
            Method method = SuppressedMethods.addSuppressedMethod;
            // A null method means the runtime has no addSuppressed, so the call is skipped and the
            // exception is not attached.
            if (method != null) {
                method.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            // Errors from the reflective call, such as InvocationTargetException, are rethrown as
            // they are rather than wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    public RandomSource createStrategy() {
        return new DefaultStrategy();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    public static final class SuppressedMethods {
        public static final Method addSuppressedMethod;

        static {
            Method[] throwableMethods = Throwable.class.getMethods();
            Method method = null;
            int length = throwableMethods.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    break;
                }
                Method candidate = throwableMethods[i];
                // Matches on the name plus a single Throwable parameter and keeps the first such
                // public method.
                if (Intrinsics.areEqual(candidate.getName(), "addSuppressed")) {
                    Class<?>[] parameterTypes = candidate.getParameterTypes();
                    if (parameterTypes.length == 1 ? Intrinsics.areEqual(parameterTypes[0], Throwable.class) : false) {
                        method = candidate;
                        break;
                    }
                }
                i++;
            }
            addSuppressedMethod = method;
            // The getSuppressed lookup result is not kept.
            int length2 = throwableMethods.length;
            int i2 = 0;
            while (true) {
                if (i2 >= length2) {
                    break;
                } else if (Intrinsics.areEqual(throwableMethods[i2].getName(), "getSuppressed")) {
                    break;
                } else {
                    i2++;
                }
            }
        }
    }
}
