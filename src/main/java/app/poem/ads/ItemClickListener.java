/*
 * Turns a tapped grid position into an index in MyApplication.adItems, so the grid must list those
 * items in the same order. The entry's packageName goes to AdViewExitActivity.openStoreLink, with
 * null as the second argument.
 */
package app.poem.ads;

import com.belbenor.maker.Tap.AdViewExitActivity;
import com.belbenor.maker.Tap.MyApplication;

/**
 * A tap on a promoted app opens its store page.
 */
public class ItemClickListener implements ItemClickSupport.OnItemClickListener {
    public final AdViewExitActivity activity;

    public ItemClickListener(AdViewExitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(int position) {
        AdViewExitActivity.openStoreLink(activity, null, MyApplication.adItems.get(position).packageName);
    }
}
