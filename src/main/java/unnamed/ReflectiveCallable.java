/*
 * Describes a callable that can be invoked with positional or named arguments and inspected for
 * its name, parameters, return type, type parameters, visibility and modifiers.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public interface ReflectiveCallable<R> extends CallableBase {
    R call(Object... args);

    R callBy(Map<CallableParameter, ? extends Object> args);

    String getName();

    List<CallableParameter> getParameters();

    ChartSeries getReturnType();

    List<TypeParameterInfo> getTypeParameters();

    Visibility getVisibility();

    boolean isAbstract();

    boolean isFinal();

    boolean isOpen();

    boolean isSuspend();
}
