package unnamed;

public final class ParseState {

    public Chunk payload;
    public boolean finished;
}
