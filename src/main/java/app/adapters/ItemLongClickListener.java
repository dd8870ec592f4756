/*
 * Long-pressing a gallery thumbnail appends its position to MyCreationActivity.positionsQueue,
 * which makes later taps queue positions too instead of opening a creation.
 */
package app.adapters;

import android.view.View;

import com.belbenor.maker.Activity.MyCreationActivity;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final int position;

    public ItemLongClickListener(GalleryAdapter adapter,int position) {
        this.position=position;
    }
    @Override
    public boolean onLongClick(View view) {
        MyCreationActivity.positionsQueue.add(position);
        // Returning true consumes the event, so no click fires for this press.
        return true;
    }
}
