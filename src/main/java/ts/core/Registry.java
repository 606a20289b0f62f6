/*
 * Exposes two lists, items and entries, without element types.
 */
package ts.core;

import java.util.List;

public interface Registry
{
	public List getItems();
	public List getEntries();
}
