package unnamed;

/**
 * Predicates on a Candidate that decide whether it may start, stop or retry.
 */
public interface SelectionRule {
    boolean canStart(Candidate candidate);

    boolean canStop(Candidate candidate);

    boolean canRetry(Candidate candidate);
}
