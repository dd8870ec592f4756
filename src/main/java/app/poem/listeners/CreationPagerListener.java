package app.poem.listeners;

import androidx.viewpager.widget.ViewPager;

import com.belbenor.maker.Activity.CreationViewerActivity;

public class CreationPagerListener implements ViewPager.OnPageChangeListener {

    /**
     * Kept but unused; all callbacks are no-ops.
     */
    public final CreationViewerActivity activity;

    public CreationPagerListener(CreationViewerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int myPostion, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
