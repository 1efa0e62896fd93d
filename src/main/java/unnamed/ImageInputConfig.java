/*
 * Config interface exposing the image input format, kept as an Integer option under a fixed key.
 */
package unnamed;

public interface ImageInputConfig extends ReadWritePreferences {
    public static final ConfigOption INPUT_FORMAT = new ConfigOption("camerax.core.imageInput.inputFormat", Integer.TYPE, null);

    int getInputFormat();
}
