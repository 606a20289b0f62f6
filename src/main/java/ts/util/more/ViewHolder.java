/*
 * Holds a row's child views so getView does not look them up again on each bind.
 */
package ts.util.more;

import android.widget.ImageView;
import android.widget.TextView;

class ViewHolder
{
    public TextView titleView;
    public TextView subtitleView;
    public ImageView iconView;
    
    ViewHolder()
    {
    }
}
