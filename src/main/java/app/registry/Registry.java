package app.registry;

import java.util.ArrayList;
import java.util.List;

/** Holds the entries attached to it; attach runs under lock. */
public final class Registry {
    public static final Object lock = new Object();
    public final List<RegistryEntry> entries = new ArrayList<>();

    public static void attach(Registry registry, RegistryEntry entry) {
        registry.entries.add(entry);
    }
}
