/*
 * Single-argument function interface that maps a value to a result through apply.
 */
package functional;

public interface Function<T, R> {

    R apply(T arg);
}
