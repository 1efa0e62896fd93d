/*
 * Maps classes to encoders. Each class has either an object encoder in encoders or a value encoder
 * in typeEncoders, never both, because each register method removes the class from the other map.
 * String, Boolean and Date get value encoders by default. Dates are written as ISO-8601 UTC text
 * with milliseconds.
 */
package unnamed;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

public final class ObjectEncoderConfig implements EncoderBuilder {
    public static final DateEncoder DATE_ENCODER = new ObjectEncoderConfig.DateEncoder();
    public final HashMap encoders = new HashMap();
    public final HashMap typeEncoders = new HashMap();
    public UnknownTypeEncoder namingPolicy;
    public boolean serializeNulls;

    public ObjectEncoderConfig() {
        namingPolicy = UnknownTypeEncoder.INSTANCE;
        serializeNulls = false;
        registerValueEncoder(String.class, StringEncoder.INSTANCE);
        registerValueEncoder(Boolean.class, BooleanWriter.INSTANCE);
        registerValueEncoder(Date.class, DATE_ENCODER);
    }

    /**
     * Returns this so calls can be chained. Registering the same class again replaces its earlier
     * encoder.
     */
    @Override
    public final EncoderBuilder registerEncoder(Class clazz, Mapper3 encoder) {
        encoders.put(clazz, encoder);
        typeEncoders.remove(clazz);
        return this;
    }

    public final <T> ObjectEncoderConfig registerValueEncoder(Class<T> clazz, TypedResultCallback<? super T> encoder) {
        typeEncoders.put(clazz, encoder);
        encoders.remove(clazz);
        return this;
    }

    public static final class DateEncoder implements TypedResultCallback {

        /**
         * The US locale keeps digits ASCII. The static block sets UTC so that the literal Z suffix
         * in the pattern is correct.
         */
        public static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            ObjectEncoderConfig.DateEncoder.ISO_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object value, Object writer) throws IOException {
            // value must be a Date and writer must be a JsonValueWriter, or the casts throw
            // ClassCastException.
            Date date = (Date) value;
            ((JsonValueWriter) writer).add(ObjectEncoderConfig.DateEncoder.ISO_FORMAT.format(date));
        }
    }

}
