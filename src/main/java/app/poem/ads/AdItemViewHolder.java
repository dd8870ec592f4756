package app.poem.ads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import mynamepoemmaker.mynamemeaning.R;

/**
 * One promoted app in the exit screen's grid (adview_listitem): its icon and name.
 */
public class AdItemViewHolder extends RecyclerView.ViewHolder {
    public ImageView imageView;
    public TextView titleView;

    public AdItemViewHolder(View view) {
        super(view);
        imageView = view.findViewById(R.id.ad_icon);
        titleView = view.findViewById(R.id.ad_title);
    }
}
