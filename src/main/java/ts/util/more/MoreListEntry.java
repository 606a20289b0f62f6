/*
 * Mutable record for one parsed list entry and its downloaded icon.
 */
package ts.util.more;

import android.graphics.Bitmap;

public class MoreListEntry {
    String code;
    String title;
    String summary;
    String imageUrl;
    String link;
    Bitmap image;

    public MoreListEntry()
    {
    }
}
