/*
 * Abstract writer that stores or clears a value at an offset inside an owner object, with two
 * shared static accessors created at class load.
 */
package unnamed;

public abstract class MemoryAccessor {
    public static final PrimaryAccessor primaryAccessor = new PrimaryAccessor();
    public static final SecondaryAccessor secondaryAccessor = new SecondaryAccessor();

    public abstract void clearAt(Object owner, long offset);

    public abstract void putAt(Object owner, Object value, long offset);
}
