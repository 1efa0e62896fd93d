package unnamed;

public class SimpleFunctionReference extends FunctionReferenceBase {
    public SimpleFunctionReference(int i, Class owner, String name, String signature, int i2) {
        // Reference with no bound receiver.
        super(i, CallableRef.NO_RECEIVER, owner, name, signature, i2);
    }

    public SimpleFunctionReference(int i, Object receiver, Class owner, String name, String signature) {
        // Reference with a bound receiver; the last flag is always 0.
        super(i, receiver, owner, name, signature, 0);
    }
}
