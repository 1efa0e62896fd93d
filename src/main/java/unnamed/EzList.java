/*
 * A List that also exposes its items, an indexed getter, an adder and a copy.
 */
package unnamed;

import java.util.List;

public interface EzList extends List {
  List<?> getItems();

  void addItem(ez byteString);

  ez getItemAt(int index);

  EzList copy();
}
