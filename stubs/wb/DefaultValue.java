// Stand-in for a minified singleton value, used as a fallback.
package wb;

public final class DefaultValue {
    public static final DefaultValue INSTANCE = new DefaultValue();

    private DefaultValue() {
    }
}
