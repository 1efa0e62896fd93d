/*
 * Writer interface whose two methods take a field descriptor and a value and return a
 * ProtoWriter2.
 */
package unnamed;

import java.io.IOException;

public interface ProtoWriter2 {
  ProtoWriter2 writeObject(FieldDescriptor descriptor, Object value) throws IOException;
  
  ProtoWriter2 writeLong(FieldDescriptor descriptor, long value) throws IOException;
}
