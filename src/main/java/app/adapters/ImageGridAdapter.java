/*
 * Supplies a grid with one cell per drawable id in images, inflating secondgriditem when no
 * recycled view is passed in and sizing each picture as a square scaled to
 * MainActivity.screenWidth.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.belbenor.maker.Activity.MainActivity;

import mynamepoemmaker.mynamemeaning.R;

public class ImageGridAdapter extends BaseAdapter
{
    public Context context;
    /**
     * Overwritten on every getView call, so it only refers to the picture of the cell bound last.
     */
    public ImageView categoryImage;
    public Integer[] images;

    public ImageGridAdapter(Context context, Integer[] images)
    {
        this.context = context;
        this.images = images;

    }

    @Override
    public int getCount() {
        // The grid asks for exactly images.length cells, so the position handed to getView indexes
        // images within range.
        return images.length;
    }

    @Override
    public Object getItem(int arg0) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("WrongConstant")
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {

        View categoryGrid = convertView;
        if (convertView == null)
        {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

            categoryGrid = inflater.inflate(R.layout.secondgriditem,
                    parent, false);

        }

        // The drawable is set on every call, recycled views included, since a reused cell still
        // shows the drawable of its previous position.
        categoryImage = (ImageView) categoryGrid.findViewById(R.id.categoryimg);

        categoryImage.setImageResource(images[position]);

        // Every branch sets height and width to 0.45 × screenWidth, so the picture stays square
        // whatever the size class; e.g. a screenWidth of 1080 gives 486 px per side.
        if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4) {
            categoryImage.getLayoutParams().height = (int) (((double)MainActivity.screenWidth) * .45);
            categoryImage.getLayoutParams().width = (int) (((double)MainActivity.screenWidth) * .45);
        }
        else if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == 4) {
            categoryImage.getLayoutParams().height = (int) (((double)MainActivity.screenWidth) * .45);
            categoryImage.getLayoutParams().width = (int) (((double)MainActivity.screenWidth) * .45);
        }
        else {
            categoryImage.getLayoutParams().height = (int) (((double)MainActivity.screenWidth) * .45);
            categoryImage.getLayoutParams().width = (int) (((double)MainActivity.screenWidth) * .45);
        }

        return categoryGrid;
    }

}
