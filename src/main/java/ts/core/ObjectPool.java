/*
 * Bounded LIFO reuse: obtain pops the most recently recycled object, or calls the factory when
 * none is stored. recycle keeps objects only while fewer than maxSize are held. Objects are not
 * reset in either direction.
 */
package ts.core;

import java.util.ArrayList;
import java.util.List;

public class ObjectPool
{
	private final List items;
	private final ObjectFactory factory;
	private final int maxSize;

	public ObjectPool(ObjectFactory factory, int maxSize)
	{
		this.factory = factory;
		this.maxSize = maxSize;
		this.items = new ArrayList(maxSize);
	}

	public Object obtain()
	{
		return items.size() == 0 ?
			factory.create() :
			items.remove(items.size() - 1);
	}

	public void recycle(Object object)
	{
		if (items.size() < maxSize)
		{
			items.add(object);
		}
	}
}
