/*
 * Holds a ZipEntry together with a separate name string, in two final fields set by the
 * constructor.
 */
package unnamed;

import java.util.zip.ZipEntry;

final public class ZipEntryWithName {
  public final ZipEntry entry;
  public final String name;

  public ZipEntryWithName(ZipEntry entry, String name) {
    this.entry = entry;
    this.name = name;
  }
}
