/*
 * Base class for one game screen. It keeps the Game it was built with and leaves reset, drawing to
 * a ScaledCanvas, mode changes, per-frame update, pause and resume to subclasses.
 */
package ts.core;

import ts.engine.core.game.Game;
import ts.core.graphics.ScaledCanvas;

public abstract class Screen
{
	protected final Game game;

	public Screen(Game game)
	{
		this.game = game;
	}
	
	public abstract void reset();
	public abstract void draw(ScaledCanvas g, float deltaTime);
	public abstract void setMode(int mode);

	public abstract void update(float deltaTime);
	public abstract void pause();
	public abstract void resume();
}
