/*
 * Shows saved creation images one per page in a swipeable pager, and lets the user share, set as
 * wallpaper or delete the image on screen. onCreate copies the path list that MyCreationActivity
 * filled and opens the pager at the index given in the "id" extra. It wires the share and
 * wallpaper buttons to onClick, and the delete button to showDeleteDialog. The field position is
 * the shared cursor: it holds a page index plus one, and the share, wallpaper and delete code all
 * read imagePaths at position - 1. Deleting shortens imagePaths and sets the pager adapter again;
 * removing the last image sends the user back to MyCreationActivity.
 */
package com.belbenor.maker.Activity;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.belbenor.maker.Tap.MyApplication;

import d.c.b.a.c.c_2;
import d.c.b.a.c.d_2;
import d.c.b.a.c.e_2;
import app.poem.maker.ShareHelper;
import app.poem.listeners.CreationPagerListener;
import app.poem.ads.AdFlags;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

import mynamepoemmaker.mynamemeaning.R;

@SuppressLint({"InflateParams"})
public class CreationViewerActivity extends AppCompatActivity implements View.OnClickListener{
    public ViewPager pager;
    // Open only while the wallpaper action decodes the selected file; the finally block in onClick
    // closes it.
    public FileInputStream imageStream;
    // This activity's own list, filled one path at a time in onCreate, so deleting here removes
    // entries from this list but not from MyCreationActivity.imagePaths.
    public ArrayList<String> imagePaths;
    // Set by the delete confirmation to the file it removes; its path is then passed to the media
    // scanner.
    public File currentFile;
    public ImageView facebookButton;
    public ImageView whatsAppButton;
    public ImageView instagramButton;
    public ImageView moreButton;
    public ImageView setWallpaperButton;
    public ImageView twitterButton;
    // One-based: page index 0 corresponds to position 1. onCreate replaces this initial value with
    // the "id" extra plus one.
    public int position = 1;

    // Builds one ImageView per path on demand and keys each page by that view. getCount reads
    // imagePaths at every call, so after a path is removed and the adapter is set again, the pager
    // has one page fewer.
    class CreationPager extends PagerAdapter {
        CreationPager() {
        }

        @Override
        public int getCount() {
            return CreationViewerActivity.this.imagePaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            // instantiateItem returns the page view itself as its key, so identity is the whole
            // test.
            return view == obj;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(CreationViewerActivity.this);
            // Decodes the whole file each time the page is created; if decodeFile cannot read it,
            // it returns null and the page stays blank.
            imageView.setImageBitmap(BitmapFactory.decodeFile(CreationViewerActivity.this.imagePaths.get(position)));
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            // Pages that move beyond the offscreen limit are removed here and decoded again when
            // the user swipes back to them.
            container.removeView((View) obj);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.imagePaths = new ArrayList<>();
        // Copies each path from the static list MyCreationActivity filled, so an index chosen in
        // the gallery grid names the same image here.
        for (int i=0; i<MyCreationActivity.imagePaths.size(); i++) {
            this.imagePaths.add(MyCreationActivity.imagePaths.get(i));
        }
        setContentView(R.layout.activity_creation_viewer);
        // checkAd chooses the banner provider. Any value other than "admob" or "fb" shows no
        // banner; without configs no banner is shown.
        if (MyApplication.nativeAdConfigs.size() > 0 && MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {
            showAdmobBanner();
        }
        if (MyApplication.nativeAdConfigs.size() > 0 && MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
            showFacebookBanner();
        }
        this.pager = (ViewPager) findViewById(R.id.pager);
        this.facebookButton = (ImageView) findViewById(R.id.imgFbShare);
        this.whatsAppButton = (ImageView) findViewById(R.id.imgWhatsAppShare);
        this.instagramButton = (ImageView) findViewById(R.id.imgInstashare);
        this.moreButton = (ImageView) findViewById(R.id.imgMoreShare);
        this.setWallpaperButton = (ImageView) findViewById(R.id.iv_SetLWP);
        this.twitterButton = (ImageView) findViewById(R.id.iv_twitter);
        // The extra is zero-based and the increment makes position one-based. For example, "id" 2
        // gives position 3, and setCurrentItem(2) then opens the third image.
        position = getIntent().getExtras().getInt("id");
        position++;
        // Keeps up to two pages on each side of the current one alive, each holding its decoded
        // bitmap while off screen.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(position-1);
        facebookButton.setOnClickListener(this);
        instagramButton.setOnClickListener(this);
        moreButton.setOnClickListener(this);
        whatsAppButton.setOnClickListener(this);
        twitterButton.setOnClickListener(this);
        setWallpaperButton.setOnClickListener(this);
        pager.setOnPageChangeListener(new CreationPagerListener(this));
        ((ImageButton) findViewById(R.id.iv_delete)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CreationViewerActivity.this.showDeleteDialog();
            }
        });
        ((ImageButton) findViewById(R.id.back1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the gallery screen; unlike onBackPressed, this listener does not call
                // finish.
                CreationViewerActivity.this.startActivity(new Intent(CreationViewerActivity.this, MyCreationActivity.class));
            }
        });
    }

    // Created with the activity object, before onCreate runs. It reads imagePaths only when the
    // pager asks for pages, which happens after setAdapter in onCreate, once the list is filled.
    public PagerAdapter pagerAdapter = new CreationPager();


    // Both onCreateView overrides pass straight to the superclass and change no behaviour.
    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        return super.onCreateView(parent, name, context, attrs);
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    // Asks before deleting; only the positive button touches the file, the list or position.
    public void showDeleteDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);

        dialog.setTitle("Delete");
        dialog.setMessage("Are you sure you want to Delete this Photo?");
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener(){

            public void onClick(DialogInterface dialog, int which) {

                // Resolves the visible page's file from position - 1, deletes it from storage and
                // then drops its path from imagePaths.
                CreationViewerActivity.this.currentFile = new File(CreationViewerActivity.this.imagePaths.get(CreationViewerActivity.this.position-1));
                CreationViewerActivity.this.currentFile.delete();
                CreationViewerActivity.this.imagePaths.remove(CreationViewerActivity.this.position-1);
                // Setting the adapter again makes the pager rebuild every page from the shortened
                // list. CreationPager keeps the default getItemPosition, so notifyDataSetChanged
                // would leave the old page views in place.
                CreationViewerActivity.this.pager.setAdapter(CreationViewerActivity.this.pagerAdapter);
                // Moves the cursor to the previous image. With three images and position 3,
                // deleting the third leaves two images and position 2, so page index 1, the new
                // last image, is shown.
                CreationViewerActivity.this.position--;
                // Position 0 with an empty list means the only image was deleted, so the dialog
                // closes and the gallery screen opens in place of this one.
                if ((CreationViewerActivity.this.position) == 0 && CreationViewerActivity.this.imagePaths.size() < 1){
                    dialog.dismiss();
                    try {
                        // Waits 50 ms before starting the gallery; an InterruptedException skips
                        // both the start and the finish.
                        Thread.sleep(50);
                        CreationViewerActivity.this.startActivity(new Intent(CreationViewerActivity.this, MyCreationActivity.class));
                        CreationViewerActivity.this.finish();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                // Deleting the first of several images also brings position to 0. Resetting it to
                // 1 shows page 0, which now holds what was the second image.
                if (CreationViewerActivity.this.position == 0){
                    CreationViewerActivity.this.position = 1;
                }
                CreationViewerActivity.this.pager.setCurrentItem(CreationViewerActivity.this.position-1);
                dialog.dismiss();
                // Asks the media scanner to rescan the deleted path, so the system media index
                // drops the file.
                MediaScannerConnection.scanFile(CreationViewerActivity.this, new String[]{CreationViewerActivity.this.currentFile.getPath()}, new String[]{"image/jpeg"}, null);
                dialog.dismiss();
            }
        };
        dialog.setPositiveButton("Ok", dialogClickListener);
        DialogInterface.OnClickListener dialogClickListener1 = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        };


        // Cancel only closes the dialog and leaves the file, the list and position as they were.
        dialog.setNegativeButton("Cancle", dialogClickListener1);
        dialog.create().show();
    }



    // Runs only when AdFlags.enabled is set. It creates an e_2 view with the first config's
    // admobBanner unit id and size d_2.d_4, sends it a freshly built c_2 request and adds it to
    // l_adview. Any exception, such as from an empty config list or a missing layout view, is
    // swallowed, and the screen is left without a banner.
    public void showAdmobBanner() {
        try {
            if (AdFlags.enabled) {
                final e_2 mAdView = new e_2(getApplicationContext());
                c_2 adRequest = new c_2.a().a();
                mAdView.setAdUnitId(MyApplication.nativeAdConfigs.get(0).admobBanner);
                mAdView.setAdSize(d_2.d_4);
                mAdView.a(adRequest);
                ((LinearLayout) findViewById(R.id.l_adview)).addView(mAdView);
            }
        } catch (Exception unused) {
        }
    }

    // Back opens the gallery screen and finishes this viewer, so the viewer is not left behind it.
    public void onBackPressed() {
        startActivity(new Intent(this, MyCreationActivity.class));
        finish();
    }

    // Dispatches by view id; every action uses imagePaths at position - 1, the image on screen.
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgFbShare:
                // Each share case catches any exception from ShareHelper and shows a toast. Each
                // case returns at once, so none falls through to the next.
                try {
                    ShareHelper.shareImage(this, this.imagePaths.get(position - 1), "com.facebook.katana");
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, "Facebook doesn't installed", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.imgInstashare:
                try {
                    ShareHelper.shareImage(this, this.imagePaths.get(position - 1), "com.instagram.android");
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, "Instagram doesn't installed", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.imgMoreShare:
                ShareHelper.shareImage(this, this.imagePaths.get(position - 1), getPackageName());
                return;
            case R.id.imgWhatsAppShare:
                try {
                    ShareHelper.shareImage(this, this.imagePaths.get(position - 1), "com.whatsapp");
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, "whatsapp doesn't installed", Toast.LENGTH_SHORT).show();
                    return;
                }
            case R.id.iv_SetLWP:
                try {
                    // A missing file leaves imageStream null, and the action then ends with no
                    // toast.
                    this.imageStream = new FileInputStream(new File(this.imagePaths.get(position - 1)));
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    this.imageStream = null;
                }
                if (this.imageStream != null) {
                    try {
                        // Decodes the full image and passes it to WallpaperManager. The success
                        // toast appears only if setBitmap throws no IOException.
                        WallpaperManager.getInstance(getApplicationContext()).setBitmap(BitmapFactory.decodeStream(this.imageStream));
                        Toast.makeText(getApplicationContext(), "Image set into WallPaper", Toast.LENGTH_SHORT).show();
                        return;
                    } catch (IOException e) {
                        e.printStackTrace();
                        return;
                    } finally {
                        // Runs after both the success return and the failure return, so the stream
                        // is closed either way.
                        try {
                            this.imageStream.close();
                        } catch (IOException e) {
                        }
                    }
                } else {
                    return;
                }
            case R.id.iv_twitter:
                try {
                    ShareHelper.shareImage(this, this.imagePaths.get(position - 1), "com.twitter.android");
                    return;
                } catch (Exception e) {
                    Toast.makeText(this, "Twitter doesn't installed", Toast.LENGTH_SHORT).show();
                    return;
                }
            default:
                return;
        }
    }

    // Creates a com.facebook.ads AdView with the first config's fbBanner2 placement at 320x50 and
    // adds it to adViewContainer before loading. Any exception is swallowed and leaves no banner.
    public void showFacebookBanner() {
        try {
            RelativeLayout adContainer = (RelativeLayout) findViewById(R.id.adViewContainer);
            AdView adView = new AdView(this, MyApplication.nativeAdConfigs.get(0).fbBanner2, AdSize.BANNER_320_50);
            adContainer.addView(adView);
            adView.loadAd();
        } catch (Exception exception) {
        }
    }
}
