package app.deposit.history;

import resolver.ClassResolver;

import factory.ServiceFactory;

public final class DepositHistoryViewModelKey implements ServiceFactory {
    public static String viewModelName() {
        // The name is passed through ClassResolver, so the returned value may differ from the
        // literal.
        return ClassResolver.resolve(DepositHistoryClassNames.viewModelClassName());
    }
}
