// Holds DeviceInfoHelper2's library-copy roles (`implements PointParser, Transformer2`; the byteArrayMapper and colorDecoder instances; apply and readColor; imports android.graphics.Color, java.io.IOException), uncalled; moved verbatim, stays out of the build.
    public static final DeviceInfoHelper2 byteArrayMapper = new DeviceInfoHelper2();
    public static final DeviceInfoHelper2 colorDecoder = new DeviceInfoHelper2();

    @Override
    public Object apply(Object obj) {
        // This is an identity mapping. Any input that is not a byte[] throws ClassCastException.
        return (byte[]) obj;
    }

    @Override
    public Object readColor(JsonReader2 jsonReader, float f) throws IOException {
        int filterLevel;
        // When peek() returns 1, the values are wrapped, so the array is opened and closed around
        // the reads.
        if (jsonReader.peek() == 1) {
            filterLevel = 1;
        } else {
            filterLevel = 0;
        }
        if (filterLevel != 0) {
            jsonReader.beginArray();
        }
        double x = jsonReader.nextDouble();
        double y = jsonReader.nextDouble();
        double z = jsonReader.nextDouble();
        double w = 1.0d;
        // The fourth value is read only when peek() returns 7. Otherwise alpha defaults to 1.0,
        // which scales to 255.
        if (jsonReader.peek() == 7) {
            w = jsonReader.nextDouble();
        }
        if (filterLevel != 0) {
            jsonReader.endArray();
        }
        // Components given in the 0..1 range are scaled up to 0..255
        if (x <= 1.0d && y <= 1.0d && z <= 1.0d) {
            x *= 255.0d;
            y *= 255.0d;
            z *= 255.0d;
            if (w <= 1.0d) {
                w *= 255.0d;
            }
        }
        // The (int) casts truncate, so 127.5 becomes 127.
        return Color.argb((int) w, (int) x, (int) y, (int) z);
    }
