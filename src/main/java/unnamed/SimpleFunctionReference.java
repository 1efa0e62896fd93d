/*
 * Kotlin function reference with two constructors: one binds no receiver and passes its last int
 * through as flags, the other binds the given receiver with flags of zero.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.FunctionReference;

public class SimpleFunctionReference extends FunctionReference {
    public SimpleFunctionReference(int i, Class owner, String name, String signature, int i2) {
        super(i, CallableReference.NO_RECEIVER, owner, name, signature, i2);
    }

    public SimpleFunctionReference(int i, Object receiver, Class owner, String name, String signature) {
        super(i, receiver, owner, name, signature, 0);
    }
}
