/*
 * A single-method contract for turning an object into a ConversionResult, using a
 * ConversionContext.
 */
package unnamed;

public interface ValueConverter {
    ConversionResult convert(Object obj, ConversionContext context);
}
