package unnamed;

public final class IntTypeFactory extends vc3 {
    public IntTypeFactory(int value) {
        super(value);
    }

    /**
     * Returns the module's built-in int type whatever value was given.
     */
    @Override
    public final pv3 a(qf4 module) {
        id3.g(module, "module");
        i47 intType = module.m().o();
        id3.f(intType, "module.builtIns.intType");
        return intType;
    }
}
