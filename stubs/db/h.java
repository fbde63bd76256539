// Stands in for the minified name of the event sink (db.EventOutput): a = error, b = success.
package db;

public interface h extends EventOutput {
    default void a(String code, String message, Object details) {
        error(code, message, details);
    }

    default void b(Object event) {
        success(event);
    }
}
