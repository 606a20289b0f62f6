/*
 * Callback that ObjectPool calls to build a new object whenever it has none stored.
 */
package ts.core;

public interface ObjectFactory
{
	public Object create();
}
