package lang;

/**
 * The unit value, as Java and Kotlin callers reach it through INSTANCE.
 */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
