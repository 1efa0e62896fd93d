/*
 * Node type that also gives an android.graphics.Path through getPath.
 */
package unnamed;

import android.graphics.Path;

public interface PathProvider extends NamedNode {
  Path getPath();
}
