package ts.framework.core.app;

import ts.engine.core.game.Game;

/**
 * The engine's Game under the name the notification screen uses.
 */
public abstract class BaseActivity extends Game
{
}
