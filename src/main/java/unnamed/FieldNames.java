package unnamed;

public final class FieldNames {

    /**
     * The five names are kept in this order.
     */
    public static DescriptorFactory.FieldSpec fieldNames = ((DescriptorFactory.FieldSpec) null).of("nm", "p", "s", "hd", "d");
}
