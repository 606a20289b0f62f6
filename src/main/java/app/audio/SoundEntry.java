/*
 * Holds one effect's resource id, SoundPool load and stream ids, and whether it is looping.
 */
package app.audio;

public class SoundEntry
{
    int loadId;
    boolean playing;
    String label;
    int resId;
    int streamId;

    public SoundEntry(int resId, boolean playing)
    {
        this.playing = false;
        this.label = "";
        this.resId = resId;
        this.playing = playing;
    }
}
