package functions;

import kotlin.jvm.functions.Function2;

/**
 * A block of two arguments, such as a suspend block's value and completion.
 */
public interface BinaryBlock extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
