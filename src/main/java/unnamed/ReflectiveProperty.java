/*
 * Property reference that invokes as its own get() and takes its getter from the reflected object
 * built by k76.a.f.
 */
package unnamed;

/**
 * 反射属性类
 */
public abstract class ReflectiveProperty extends yk5 implements nq3 {
    @Override
    public final tk3 computeReflected() {
        return k76.a.f(this);
    }

    public ReflectiveProperty(Object receiver, String name, String signature) {
        super(receiver, xt0.d.class, name, signature, 0);
    }

    @Override
    public final nq3.a getGetter() {
        return ((nq3) getReflected()).getGetter();
    }

    @Override
    public final Object invoke() {
        return get();
    }
}
