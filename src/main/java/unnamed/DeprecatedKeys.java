package unnamed;

/**
 * Keys built once at class load from these fixed names.
 */
public final class DeprecatedKeys {

    public static final Key2 message = Key2.of("message");

    public static final Key2 replaceWith = Key2.of("replaceWith");

    public static final Key2 level = Key2.of("level");

    public static final Key2 expression = Key2.of("expression");

    public static final Key2 imports = Key2.of("imports");
}
