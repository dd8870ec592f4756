/*
 * Supplies a grid with one cell per entry of names, each showing the drawable at the same index of
 * images under its label, set in MainActivity.boldFont. The picture's height is a share of
 * MainActivity.screenHeight chosen by the device's screen-size class, so larger screens get taller
 * pictures.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.belbenor.maker.Activity.MainActivity;

import java.util.ArrayList;

import mynamepoemmaker.mynamemeaning.R;

public class CategoryGridAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with the caller's own list, and getCount reads its
     * size directly; images must hold at least names.size() entries or getView fails on the
     * missing index.
     */
    public ArrayList<String> names = new ArrayList<>();
    public Integer[] images;
    public Context context;
    /**
     * Overwritten on every getView call, so these two fields only point at the views of the cell
     * bound last.
     */
    public ImageView categoryImage;
    public TextView categoryText;

    public CategoryGridAdapter(ArrayList<String> name, Context context, Integer[] images) {
        this.names = name;
        this.context = context;
        this.images = images;
    }

    @Override
    public int getCount() {
        return this.names.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View categoryGrid = convertView;
        if (convertView == null) {
            categoryGrid = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.categorygriditem, parent, false);
        }
        this.categoryImage = (ImageView) categoryGrid.findViewById(R.id.categoryimg);
        this.categoryText = (TextView) categoryGrid.findViewById(R.id.categorytxt);
        this.categoryImage.setImageResource(this.images[position].intValue());
        this.categoryText.setText(this.names.get(position));
        this.categoryText.setTypeface(MainActivity.boldFont);
        // Masking with 15 (SCREENLAYOUT_SIZE_MASK) keeps the size class, where 4 is xlarge and 3
        // is large; e.g. a screenHeight of 1920 gives 537 px on xlarge (537.6 truncated), 480 on
        // large and 384 otherwise.
        if ((this.context.getResources().getConfiguration().screenLayout & 15) == 4) {
            this.categoryImage.getLayoutParams().height = (int) (((double) MainActivity.screenHeight) * 0.28d);
        } else if ((this.context.getResources().getConfiguration().screenLayout & 15) == 3) {
            this.categoryImage.getLayoutParams().height = (int) (((double) MainActivity.screenHeight) * 0.25d);
        } else {
            this.categoryImage.getLayoutParams().height = (int) (((double) MainActivity.screenHeight) * 0.2d);
        }
        return categoryGrid;
    }
}
