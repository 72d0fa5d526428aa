package functional;

/**
 * Provides a shared no-op implementation of {@link Action} and {@link Consumer}.
 */
public final class Actions {

    /**
     * Returns the one shared raw instance, so every type argument here is unchecked.
     */
    public static <T0, T1, T2, T3, T4, T5, T6, T7, T8> NoOp<T0, T1, T2, T3, T4, T5, T6, T7, T8> getInstance() {
        return instance;
    }

    private static final NoOp instance = new NoOp();

    /**
     * Both methods do nothing; T1 to T8 are never used.
     */
    public static final class NoOp<T0, T1, T2, T3, T4, T5, T6, T7, T8> implements Action, Consumer<T0> {

        @Override
        public void call() {

        }

        @Override
        public void accept(T0 input) {

        }

        NoOp() {
        }
    }
}
