package unnamed;

public final class LayoutConfig {
    /**
     * Option sets naming the JSON keys read: "ef", and "nm" with "v".
     */
    public static final JsonReader2.Options efKey = ((JsonReader2.Options) null).of("ef");
    public static final JsonReader2.Options nameValueKey = ((JsonReader2.Options) null).of("nm", "v");
    public ColorAnimatable first;
    public FloatAnimatable second;
    public FloatAnimatable third;
    public FloatAnimatable fourth;
    public FloatAnimatable fifth;
}
