package ts.engine.core.base;

import ts.engine.core.game.Game;

/**
 * The engine's Game under the name the snake uses.
 */
public abstract class GameActivity extends Game
{
}
