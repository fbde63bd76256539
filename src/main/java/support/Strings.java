package support;

import java.util.Locale;

/** String helpers that don't depend on the device's locale. */
public final class Strings {
    private Strings() {
    }

    public static String toUpperInvariant(String text) {
        return text == null ? null : text.toUpperCase(Locale.US);
    }
}
