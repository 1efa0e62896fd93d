/*
 * Service card item exposing a constant value plus const, literal and resolved flags.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;

public interface ConstantExpression extends ServiceCardItem {
    ConstantValue<?> getConstantValue();

    boolean isConst();

    boolean isLiteral();

    boolean isResolved();
}
