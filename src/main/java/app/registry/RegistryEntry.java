package app.registry;

/** An entry that can be attached to a Registry. */
public final class RegistryEntry {
}
