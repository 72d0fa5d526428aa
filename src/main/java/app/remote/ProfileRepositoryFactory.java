/*
 * Builds a ProfileRepository from a RemoteDataSource, reaching its package-private constructor
 * from outside the package.
 */
package app.remote;

import app.glide.Factory;

import app.service.RemoteDataSource;

/**
 * Factory for {@link ProfileRepository}.
 */
public final class ProfileRepositoryFactory implements Factory {
    public static ProfileRepository create(RemoteDataSource remote) {
        return new ProfileRepository(remote);
    }
}
