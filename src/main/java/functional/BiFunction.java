/*
 * Two-argument function interface whose combine method returns a single result.
 */
package functional;

public interface BiFunction<T1, T2, R> {

    R combine(T1 arg1, T2 arg2);
}
