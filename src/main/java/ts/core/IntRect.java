/*
 * Integer bounding box held in four public, unchecked fields.
 */
package ts.core;

public class IntRect
{
	public int minX, minY, maxX, maxY;
}
