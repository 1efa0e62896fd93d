package unnamed;

/**
 * Element held in a PriorityHeap. The index tracks its current heap slot.
 */
public interface IndexedHolder {

    /**
     * 设置堆索引
     *
     * @param index 序号
     */
    void setIndex(int index);

    /**
     * 设置描述
     *
     * @param descriptor 描述
     */
    void setDescriptor( PriorityHeap<?> descriptor);

    /**
     * 取得堆索引
     *
     * @return 堆索引
     */
    int getIndex();

    /**
     * 取得描述
     *
     * @return 描述
     */
    PriorityHeap<?> getDescriptor();
}
