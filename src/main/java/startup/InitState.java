package startup;

/** Stages of an initialization. */
public enum InitState {
    PENDING,
    CREATING,
    CREATED
}
