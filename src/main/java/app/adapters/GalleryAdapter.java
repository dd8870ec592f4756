/*
 * Binds a RecyclerView of image thumbnails, loading each string in imageList with Glide and
 * attaching click and long-click listeners that carry the cell's position. Those listeners reach
 * back through this adapter: ItemClickListener casts clickHandler, so that field must hold a
 * MyCreationCallbackAdapter before any tap.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import mynamepoemmaker.mynamemeaning.R;

@SuppressLint({"NewApi", "InflateParams"})
public class GalleryAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<String> imageList = new ArrayList<String>();
    public ItemClickHandler clickHandler;

    public GalleryAdapter(Context context, ArrayList<String> imageList) {
        this.context = context;
        // The caller's list is kept by reference, not copied.
        this.imageList=imageList;
        // Enable stable ids; not allowed once observers are registered
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return imageList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so with stable ids enabled an item keeps its id only while nothing
        // is inserted or removed ahead of it.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder holder1 = (GalleryViewHolder) holder;


        Glide.with(context).load(imageList.get(position).toString()).into(holder1.thumbnail);
        // New listeners are made on every bind so each captures the position being bound now, not
        // the one the holder showed before.
        holder1.thumbnail.setOnClickListener(new app.adapters.ItemClickListener(this, position));

        holder1.thumbnail.setOnLongClickListener(new app.adapters.ItemLongClickListener(this, position));

    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a holder is never reused
        // for another position; onCreateViewHolder ignores viewType and inflates the same layout
        // each time.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.open_gallery_adapter,parent,false);


        return new GalleryViewHolder(view);
    }



    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;

        public GalleryViewHolder(View itemView) {
            super(itemView);
            this.thumbnail = (ImageView) itemView.findViewById(R.id.gallery_image_preview_item);
        }
    }


    // Declares no methods; it only types the clickHandler field, which the click listener casts to
    // MyCreationCallbackAdapter.
    public interface ItemClickHandler {
    }

}
