package scheduling;

/** Schedules a camera's work. */
public interface Scheduler {
}
