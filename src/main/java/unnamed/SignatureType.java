/*
 * Three constants, DEFAULT, SIGNED and FIXED, with no fields or methods.
 */
package unnamed;

/**
 * ClassName:           SignatureType
 */
public enum SignatureType {
    DEFAULT,
    SIGNED,
    FIXED;
}
