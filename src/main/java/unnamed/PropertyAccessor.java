package unnamed;

public class PropertyAccessor extends PropertyReferenceBase {
	public PropertyAccessor(Class owner, String name, String signature) {
		super(
				o00.NO_RECEIVER, owner, name, signature, 0);
	}

	/**
	 * The last argument is 0 for bl3 owners and 1 otherwise. The Class constructor always passes
	 * 0.
	 */
	public PropertyAccessor(kl3 owner, String name, String signature) {
		super(
				o00.NO_RECEIVER, ((vi0) owner).i(), name, signature, !(owner instanceof bl3) ? 1 : 0);
	}

	@Override
	public Object get(Object obj) {
		return getGetter().call(obj);
	}
}
