/*
 * Lists three decode choices: automatic, hardware and software.
 */
package unnamed;

public enum DecodeMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;
}
