/*
 * Builds an AuthRepository around a RemoteDataSource, reaching its package-private constructor
 * from outside the package.
 */
package app.remote;

import app.glide.Factory;

import app.service.RemoteDataSource;

/**
 * Factory for {@link AuthRepository}.
 */
public final class AuthRepositoryFactory implements Factory {
    public static AuthRepository create(RemoteDataSource api) {
        return new AuthRepository(api);
    }
}
