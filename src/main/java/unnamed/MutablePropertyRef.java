package unnamed;

public class MutablePropertyRef extends xt4 {
    public MutablePropertyRef(Class owner, String name, String signature, int flags) {
        super(o00.NO_RECEIVER, owner, name, signature, flags);
    }

    public MutablePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    public MutablePropertyRef(kl3 owner, String name, String signature) {
        super(o00.NO_RECEIVER, ((vi0) owner).i(), name, signature, !(owner instanceof bl3) ? 1 : 0);
    }

    @Override
    public Object get() {
        return getGetter().call();
    }

    public void set(Object value) {
        getSetter().call(value);
    }
}
