package functional;

/**
 * Represents a procedure without arguments.
 */
public interface Action {

    /**
     * Performs the action.
     */
    void call();

}
