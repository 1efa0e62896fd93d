/*
 * Subclass of g87.a that passes the splitter and the input to its superclass and keeps the outer
 * f87 in its own field.
 */
package unnamed;

public final class SplitStringIterator extends g87.a {

    public final f87 splitter;

    public SplitStringIterator(f87 outer, g87 splitter,
                        CharSequence input) {
        super(splitter, input);
        this.splitter = outer;
    }
}
