/*
 * Empty marker interface; it declares no methods.
 */
package ts.core;

public interface Renderable
{
}
