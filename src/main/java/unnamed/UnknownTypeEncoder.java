/*
 * Never encodes anything: a(...) always throws a tk1 whose message names the value's canonical
 * class, and a null value fails earlier with NullPointerException.
 */
package unnamed;

public final class UnknownTypeEncoder implements iz4 {

    public static final UnknownTypeEncoder INSTANCE = new UnknownTypeEncoder();

    @Override
    public final void a(Object value, Object objectEncoderContext) {
        qi3.a timestampEncoder = qi3.e;
        StringBuilder message = StringBuilderHelper.startingWith("Couldn't find encoder for type ");
        message.append(value.getClass().getCanonicalName());
        throw new tk1(message.toString());
    }
}
