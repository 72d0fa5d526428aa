package app.remote;

import fl.a_2;

import app.service.RemoteDataSource;

/**
 * Factory for {@link ProfileRepository}.
 */
public final class ProfileRepositoryFactory implements a_2 {
    /**
     * Each call returns a new repository instance.
     */
    public static ProfileRepository create(RemoteDataSource remote) {
        return new ProfileRepository(remote);
    }
}
