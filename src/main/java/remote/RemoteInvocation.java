package remote;

/** A call made on a connected remote client, completing the given task source. */
public interface RemoteInvocation {
    void accept(Object client, Object taskSource);
}
