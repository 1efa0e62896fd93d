package unnamed;

import java.io.IOException;

public interface ProtoWriter2 {
  ProtoWriter2 writeObject(o62 descriptor, Object value) throws IOException;
  
  ProtoWriter2 writeLong(o62 descriptor, long value) throws IOException;
}
