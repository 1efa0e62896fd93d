/*
 * Describes a reflective member that can be invoked with an argument array and exposes its member,
 * parameter types and return type. It also carries a helper that checks the argument count before
 * a call.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public interface Callable2<M extends Member> {

    final class CallableArgsChecker {
        public static <M extends Member> void checkArguments(Callable2<? extends M> callable, Object[] args) {
            Intrinsics.checkNotNullParameter(args, "args");
            // The expected count comes from wb5.d; a mismatch, such as 2 expected and 3 given,
            // throws IllegalArgumentException before any call.
            if (wb5.d(callable) != args.length) {
                throw new IllegalArgumentException(StringBuilderTail.appendAndFinish(StringBuilderFactory.create("Callable expects ").append(wb5.d(callable)).append(" arguments, but "), args.length, " were provided."));
            }
        }
    }

    Object call(Object[] args) throws IllegalAccessException, InstantiationException, InvocationTargetException;

    M getMember();

    List<Type> getParameterTypes();

    Type getReturnType();
}
