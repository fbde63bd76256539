package lang;

/**
 * The unit value under the name that dispatch branches return.
 */
public final class Empty {
    public static final kotlin.Unit INSTANCE = UnitValue.INSTANCE;

    private Empty() {
    }
}
