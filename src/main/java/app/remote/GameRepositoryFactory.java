package app.remote;

import fl.a_2;

import app.service.GameApi;

/**
 * Factory for {@link GameRepository}.
 */
public final class GameRepositoryFactory implements a_2 {
    /**
     * Each call returns a new repository instance.
     */
    public static GameRepository create(GameApi remote) {
        return new GameRepository(remote);
    }
}
