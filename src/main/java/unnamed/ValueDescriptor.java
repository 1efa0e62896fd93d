package unnamed;

/**
 * 值描述
 */
public interface ValueDescriptor extends AnnotatedDescriptor {

    /**
     * 取得属性名
     */
    Key2 getName();

    /**
     * 取得类型描述
     *
     * @return 类型描述
     */
    TypeDescriptor getType();
    
    /**
     * 是否可选属性
     */
    boolean isOptional();
}
