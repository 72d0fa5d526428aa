/*
 * Creates a GameRepository for a GameApi through its package-private constructor.
 */
package app.remote;

import app.glide.Factory;

import app.service.GameApi;

/**
 * Factory for {@link GameRepository}.
 */
public final class GameRepositoryFactory implements Factory {
    public static GameRepository create(GameApi remote) {
        return new GameRepository(remote);
    }
}
