package unnamed;

public abstract class ObservedValueProperty<V> {
    public V value;

    public ObservedValueProperty(V initialValue) {
        this.value = initialValue;
    }

    /**
     * Hooks that do nothing here. Subclasses override them to react to a change.
     */
    public void afterChange(PropertyRef<?> property, V v, V v2) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public void beforeChange(PropertyRef property) {
        Intrinsics.checkNotNullParameter(property, "property");
    }

    public final V getValue(Object thisRef, PropertyRef<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    /**
     * The old value is read before beforeChange runs, so afterChange gets both the previous and
     * the new value. The cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public final void setValue(PropertyRef property, Object value2) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.value;
        beforeChange(property);
        this.value = (V) value2;
        afterChange(property, oldValue, (V) value2);
    }
}
