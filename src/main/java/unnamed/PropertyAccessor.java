/*
 * A Kotlin property reference with no bound receiver. get reads the property by calling its getter
 * reflectively on the object it is given.
 */
package unnamed;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.PropertyReference1;
import kotlin.reflect.KClass;
import kotlin.reflect.KDeclarationContainer;

public class PropertyAccessor extends PropertyReference1 {
	/**
	 * A class owner always passes flag 0.
	 */
	public PropertyAccessor(Class owner, String name, String signature) {
		super(
				CallableReference.NO_RECEIVER, owner, name, signature, 0);
	}

	public PropertyAccessor(KDeclarationContainer owner, String name, String signature) {
		super(
				CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
	}

	@Override
	public Object get(Object obj) {
		return getGetter().call(obj);
	}
}
