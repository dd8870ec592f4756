package app.poem.listeners;

import androidx.viewpager.widget.ViewPager;

import com.belbenor.maker.Activity.CreationViewerActivity;

public class CreationPagerListener implements ViewPager.j {

    /**
     * Kept but unused; both callbacks are no-ops.
     */
    public final CreationViewerActivity activity;

    public CreationPagerListener(CreationViewerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(int myPostion, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void a(int position) {
    }

}
