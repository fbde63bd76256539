package shareapi;

/**
 * A share call in progress, with the state that owns its reply.
 */
public final class ShareInvocation {
    public final Object owner;

    public ShareInvocation(Object owner) {
        this.owner = owner;
    }
}
