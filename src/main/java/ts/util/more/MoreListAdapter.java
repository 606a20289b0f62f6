/*
 * ArrayAdapter that binds MoreListItem rows to the given item layout. getView reuses recycled
 * rows, caches their child views in a ViewHolder kept as the row's tag, and fills in title,
 * subtitle and icon. It also stores each item's link as the title view's tag, which is where
 * OpenLinkListener reads it.
 */
package ts.util.more;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import toast.sweetgarden.R;

public final class MoreListAdapter extends ArrayAdapter {

    MoreListClient client;
    private final int layoutRes;

    public MoreListAdapter(Context context, int layoutRes)
    {
        // Passes 0 as the layout because getView inflates layoutRes itself.
        super(context, 0);
        client = new MoreListClient();
        this.layoutRes = layoutRes;
    }

    private View ensureView(View recycle)
    {
        if (recycle == null){
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
            recycle = inflater.inflate(layoutRes, null);
        }
        return recycle;
    }

    private ViewHolder getHolder(View v)
    {
        ViewHolder holder;
        Object tag = v.getTag();
        // The instanceof check makes a view carrying some other tag get a fresh holder instead of
        // failing the cast.
        if (tag != null && (tag instanceof ViewHolder))
        {
            holder = (ViewHolder)tag;
        }
        else
        {
            holder = new ViewHolder();
            holder.titleView = (TextView)v.findViewById(R.id.news_entry_title);
            holder.subtitleView = (TextView)v.findViewById(R.id.news_entry_subtitle);
            holder.iconView = (ImageView)v.findViewById(R.id.news_entry_icon);
            v.setTag(holder);
        }
        return holder;
    }

    public View getView(int position, View recycle, ViewGroup parent)
    {
        View view = ensureView(recycle);
        ViewHolder holder = getHolder(view);
        MoreListItem item = (MoreListItem)getItem(position);
        holder.titleView.setText(item.getTitle());
        // The link is kept as the title's tag for the click listener
        holder.titleView.setTag(item.getLink());
        holder.subtitleView.setText(item.getSubtitle());

        Bitmap b = item.getImage();
        if(b != null)
            holder.iconView.setImageBitmap(b);
        else
            holder.iconView.setImageDrawable(null);

        return view;
    }

}
