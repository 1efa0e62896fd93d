package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * 值描述
 */
public interface ValueDescriptor extends AnnotatedDescriptor {

    /**
     * 取得属性名
     */
    Name getName();

    /**
     * 取得类型描述
     *
     * @return 类型描述
     */
    ClassifierDescriptor getType();
    
    /**
     * 是否可选属性
     */
    boolean isOptional();
}
