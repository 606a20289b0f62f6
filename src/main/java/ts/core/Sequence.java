/*
 * Pairs a start Screen and an end Screen; the setters take an int and the getters return Screen
 * objects.
 */
package ts.core;

public interface Sequence
{
	public Screen getStart();
	public void setStart(int start);
	public void setEnd(int end);
	public Screen getEnd();
}
