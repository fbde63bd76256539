/*
 * Interface that extends the raw Future type without adding any methods.
 */
package app.messaging;

import java.util.concurrent.Future;

public interface FutureResult extends Future { }
