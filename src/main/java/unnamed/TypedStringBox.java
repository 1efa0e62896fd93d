package unnamed;

public final class TypedStringBox implements TypedValue {

    public final String mTypedInputStrObj;

    public TypedStringBox(String input) {
        mTypedInputStrObj = input;
    }

    // Fixed type code of this value.
    @Override
    public int getType() {
        return 1852994675;
    }
}
