/*
 * Fallback ObjectEncoder that never encodes anything: every call throws ConfigurationException
 * naming the value's class.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class UnsupportedTypeEncoder implements ObjectEncoder<Object> {
    public static final UnsupportedTypeEncoder INSTANCE = new UnsupportedTypeEncoder();

    @Override
    public final void encode(Object obj, ObjectEncoderContext encodingContext) {
        // getCanonicalName returns null for anonymous and local classes, and String.valueOf then
        // puts "null" into the message.
        throw new ConfigurationException("Couldn't find encoder for type ".concat(String.valueOf(obj.getClass().getCanonicalName())));
    }
}
