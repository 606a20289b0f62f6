/*
 * Provides a release method whose body does nothing.
 */
package app.bitmap;

public class Placeholder {
    public void release(){
    }
}
