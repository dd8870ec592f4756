/*
 * Keeps the viewer activity's position field in step with the ViewPager page that is selected; the
 * scroll callbacks do nothing.
 */
package app.poem.listeners;

import androidx.viewpager.widget.ViewPager;

import com.belbenor.maker.Activity.CreationViewerActivity;

public class CreationPagerListener implements ViewPager.OnPageChangeListener {

    /**
     * Its position follows the page shown, so the actions read the shown image.
     */
    public final CreationViewerActivity activity;

    public CreationPagerListener(CreationViewerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Stored one-based: selecting page 0 sets position to 1.
        activity.position = position + 1;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

}
