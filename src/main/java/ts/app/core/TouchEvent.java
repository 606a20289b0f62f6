package ts.app.core;

import ts.core.IntRect;

/**
 * One touch in design units: type 0 down, 1 up, 2 drag. Input fills the IntRect fields with the
 * same values (minX type, minY x, maxX y) for screens that read it as an IntRect.
 */
public class TouchEvent extends IntRect
{
	public int type, x, y;
}
