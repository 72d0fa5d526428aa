/*
 * Single-method callback that EventObserver calls with an event's unhandled content.
 */
package app.event;

@FunctionalInterface
public interface EventConsumer<T> {

    void accept(T data);
}
