package unnamed;

public interface Controllable extends FunctionDescriptor4 {

    /**
     * Narrows the builder's return type so it builds Controllable instances.
     */
    @Override
    FunctionDescriptor4.Builder<? extends Controllable> createBuilder();

}
