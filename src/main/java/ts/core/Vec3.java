/*
 * Three public int components with no behavior.
 */
package ts.core;

public class Vec3
{
	public int x, y, z;
}
