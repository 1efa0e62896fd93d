/*
 * Extends FunctionDescriptor2 with a KotlinType getter and narrows the result type of substitute
 * to NamedDeclaration.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface ServiceCardItem extends FunctionDescriptor2 {
    /**
     * 获取类型
     *
     * @return kotlinType
     */
    KotlinType getType();

    /**
     * 替代
     *
     * @return NamedDeclaration
     */
    @Override
    NamedDeclaration substitute();
}
