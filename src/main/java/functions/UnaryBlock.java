package functions;

import kotlin.jvm.functions.Function1;

/**
 * A block of one argument.
 */
public interface UnaryBlock extends Function1<Object, Object> {
    @Override
    Object invoke(Object value);
}
