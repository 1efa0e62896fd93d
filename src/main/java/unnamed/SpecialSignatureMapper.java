package unnamed;

public final class SpecialSignatureMapper extends LambdaBase implements UnaryFunction {
    public static final SpecialSignatureMapper INSTANCE = new SpecialSignatureMapper();

    public SpecialSignatureMapper() {
        super(1);
    }

    /**
     * True when the descriptor's computed signature appears in SpecialSignatureSets.signatures.
     */
    @Override
    public final Object invoke(Object value) {
        FunctionDescriptor3 it = (FunctionDescriptor3) value;
        NullChecks.checkParameter(it, "it");
        return ListUtils2.contains(SpecialSignatureSets.signatures, SignatureUtils.computeSignature(it));
    }
}
