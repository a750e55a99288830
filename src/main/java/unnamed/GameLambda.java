package unnamed;

import kotlin.jvm.functions.Function1;

/** The library list's functions of a game, chosen by tag: 15 its key (the game's id), 16 its content type. */
public final class GameLambda implements Function1 {
    public final byte tag;

    public GameLambda(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke(Object game) {
        if (tag == 16) {
            return LibraryItemType.GAME;
        }
        return game instanceof Entry ? ((Entry) game).id : game;
    }
}
