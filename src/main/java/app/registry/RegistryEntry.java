package app.registry;

/** An entry that can be attached to a Registry; registry is the one it is attached to. */
public final class RegistryEntry {
    public Registry registry;
}
