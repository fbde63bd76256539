package prefs;

/**
 * A preference's key, named.
 */
public final class PreferenceKey {
    public final String name;

    public PreferenceKey(String name) {
        this.name = name;
    }
}
