package unnamed;

import java.util.List;

public interface ItemProvider {
    List<ComponentEntry<?>> getEntries();
}
