package unnamed;

public interface ItemComparator {
    int getCount();
    int compare(FunctionDescriptor2 item1, FunctionDescriptor2 item2, ComparatorContext ctx);
}
