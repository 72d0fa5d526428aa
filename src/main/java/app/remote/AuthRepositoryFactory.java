package app.remote;

import fl.a_2;

import app.service.RemoteDataSource;

/**
 * Factory for {@link AuthRepository}.
 */
public final class AuthRepositoryFactory implements a_2 {
    /**
     * Each call returns a new, separate repository instance.
     */
    public static AuthRepository create(RemoteDataSource api) {
        return new AuthRepository(api);
    }
}
