package functional;

/**
 * Represents a consumer of a single value.
 */
public interface Consumer<T> {

    /**
     * Consumes the given {@code input} value.
     * @param input the value to process
     */
    void accept(T input);

}
