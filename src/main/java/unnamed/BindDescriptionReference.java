/*
 * Property accessor for BindItem's bindDescription.
 */
package unnamed;

public final class BindDescriptionReference extends PropertyAccessor {

    public static final  BindDescriptionReference INSTANCE = new BindDescriptionReference();

    public BindDescriptionReference() {
        super(BindModels.BindItem.class, "bindDescription", "getBindDescription()Ljava/lang/String;");
    }

    @Override
    public final Object get(Object obj) {
        // The cast means any object that is not a BindItem throws ClassCastException.
        return ((BindModels.BindItem) obj).getBindDescription();
    }
}
