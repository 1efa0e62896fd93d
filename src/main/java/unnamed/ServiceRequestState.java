/*
 * Mutable holder for a request's card key, enabled flag, source and two callback lists, with every
 * field starting as null.
 */
package unnamed;

public final class ServiceRequestState {
    public CardKey config;
    public Boolean enabled;
    public RequestSource session;
    public ImmutableList2 primaryCallback;
    public ImmutableList2 secondaryCallback;
}
