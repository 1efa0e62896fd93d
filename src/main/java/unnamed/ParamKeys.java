package unnamed;

public final class ParamKeys {
	/**
	 * Option sets are built once here so readers do not rebuild them on every parse.
	 */
	public static final JsonReader2.Options EF_KEY = JsonReader2.Options.of("ef");
	public static final JsonReader2.Options TY_V_KEY = JsonReader2.Options.of("ty", "v");
}
