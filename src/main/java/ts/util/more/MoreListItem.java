/*
 * One entry of the more list, kept in final fields with a bitmap that is passed in ready. The
 * text, link and image can be read back, while date and imageUrl are only stored.
 */
package ts.util.more;

import android.graphics.Bitmap;

import java.util.Date;

public class MoreListItem {
    private final String title;
    private final String subtitle;
    private final Date date;
    private final String imageUrl;
    private final String link;
    private final Bitmap image;

    public MoreListItem(String title, String subtitle, Date date, String imageUrl, String link, Bitmap image)
    {
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.imageUrl = imageUrl;
        this.link = link;
        // The bitmap is kept as given; the item neither loads nor recycles it.
        this.image = image;
    }

    public String getTitle()
    {
        return title;
    }

    public String getSubtitle()
    {
        return subtitle;
    }

    public String getLink()
    {
        return link;
    }

    public Bitmap getImage()
    {
        return image;
    }
}
