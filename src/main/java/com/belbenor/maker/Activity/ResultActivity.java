/*
 * Builds a name poem over a chosen background image, then lets the user save it as a PNG or share
 * it, and may add one banner ad. onCreate reads the name, category, margin key, text color and
 * background from the Intent extras, picks one of eight fonts at random, and registers a one-shot
 * pre-draw listener. Once the background is measured, that listener turns the margin key, name
 * length, category and screen size class into marginRatio, titleTextSize and a starting drawY. It
 * then has an unattached PoemCanvasView paint the title, one line per character and a closing line
 * onto a copy of the background. Save and share both read resultBitmap, so they only have an image
 * after that first pre-draw pass.
 */
package com.belbenor.maker.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.belbenor.maker.Tap.MyApplication;

import app.poem.AutoFitTextView;
import app.poem.PoemDatabase;
import app.poem.ads.AdFlags;
import app.util.AdRegistrar;

import mynamepoemmaker.mynamemeaning.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

/**
 * The public fields are filled in stages: onCreate fills the strings that come from the extras,
 * the pre-draw listener fills the measured sizes and layout numbers, and PoemCanvasView.onDraw
 * reads them and moves drawY down as it draws.
 */
public class ResultActivity extends AppCompatActivity {

    /**
     * Gets the upper-cased name in the listener, but the title inside resultBitmap is drawn
     * separately by PoemCanvasView.onDraw from poemName.
     */
    public AutoFitTextView titleView;
    public Bundle extras;
    /**
     * The name as passed in, spaces kept. Title sizes and every loop in onDraw use its length,
     * while poemKey drops the spaces for the margin choices; "Jo Ann" has length 6 here but
     * poemKey "joann" has length 5.
     */
    public String poemName;
    public String poemKey;
    /**
     * Layout key from the "margin" extra, such as margin25, margin355 or a key starting with
     * bottom; the listener maps it to marginRatio and copies it into currentMargin.
     */
    public String margin;
    /**
     * Static, so it is shared by every ResultActivity instance. The listener writes it just before
     * calling draw, and onDraw reads it to pick its branch group, so each render sees its own
     * activity's key.
     */
    public static String currentMargin;
    /**
     * Fraction chosen from the margin key, between 0.1 for bottom keys and 0.56. It stays 0.0 when
     * no key matches; appliedMarginRatio holds the same value once the listener has run.
     */
    public double marginRatio;
    public double appliedMarginRatio;
    /**
     * imageWidth and imageHeight are bgImageView's measured size in pixels. titleTextSize is in sp
     * and converted in onDraw. drawY is the current text baseline in pixels; the listener resets
     * it and onDraw adds to it after each line.
     */
    public int imageHeight, titleTextSize, drawY,imageWidth;
    public ImageView bgImageView;
    public Button saveButton, shareButton;
    /**
     * Drawable resource id from the "bgimg" extra; Bundle.getInt yields 0 when the extra is
     * absent.
     */
    public int bgImageRes;
    /**
     * Null until the first pre-draw pass has rendered the poem; the save and share handlers both
     * read it.
     */
    public Bitmap resultBitmap;
    public DisplayMetrics displayMetrics;
    /**
     * Display height in pixels, read once in onCreate from the default display's metrics.
     */
    public int screenHeight;
    /**
     * textColor picks the paint color in onDraw by substring. categoryKey is the category with
     * spaces removed and lower-cased, and is compared with baby, love, pets, christmas and
     * mynamepoem. letterText holds the latest line fetched from letterProvider.
     */
    public String textColor, category, categoryKey, letterText;
    /**
     * Created in onCreate after the listener is registered. The listener can only run on a layout
     * pass after onCreate returns, so this is set before onDraw calls getRandomMessage on it.
     */
    public PoemDatabase letterProvider;
    public String flurryImageName;

    public Random random;
    public int fontIndex;
    /**
     * Upper bound, exclusive, of the random font draw together with fontMinIndex; it must not
     * exceed fontPaths.length, or the array index in onCreate could run past the end.
     */
    public int fontCount = 8;
    public int fontMinIndex = 0;
    /**
     * Loaded once in onCreate from fontPaths[fontIndex] and set on the Paint in onDraw, so the
     * title and every poem line share one font.
     */
    public Typeface fontTypeface;

    /**
     * Asset paths indexed by fontIndex. Index 4 trims the title size on xlarge and large screens,
     * and indexes 1, 2 and 4 trim it for the baby category on smaller screens.
     */
    public String[] fontPaths = new String[]{"fonts/ACaslonPro-Regular.otf", "fonts/HappyMonkey-Regular.ttf",
            "fonts/Merienda-Regular.ttf", "fonts/Satisfy-Regular.ttf",
            "fonts/Artifika-Regular.ttf", "fonts/beau___r.ttf", "fonts/ChaparralPro-Regular.otf",
            "fonts/GlassAntiqua-Regular.ttf",};
    /**
     * Appended after a line break to the text of the share intent.
     */
    public String storeUrl = "https://play.google.com/store/apps/details?id=com.belbenor.maker";

    /**
     * Writes resultBitmap as a PNG into a NamePoemMaker folder at the root of external storage,
     * named after the current time in milliseconds, and reports the outcome with a toast.
     */
    public void saveImage() {
        String root = Environment.getExternalStorageDirectory().getPath() + "/" + "NamePoemMaker";
        File myDir = new File(root);
        // mkdirs returns false both when the folder already exists and when it cannot be created;
        // the result is not checked, so a missing folder surfaces later as an exception from
        // FileOutputStream.
        myDir.mkdirs();
        long currentTime = System.currentTimeMillis();
        // The name is the millisecond count plus ".png", so two saves in the same millisecond
        // would map to the same file and the second would overwrite the first.
        File file = new File(myDir, currentTime + ".png");

        // try-with-resources closes the stream on every exit path. If resultBitmap is still null
        // because no pre-draw pass has run, compress throws NullPointerException, and the catch
        // turns it into the failure toast.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so Bitmap.compress ignores the quality value 90 for this format.
            resultBitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.flush();
            out.close();
            // The toast only appears when writing and closing
            // the stream both succeed.
            Toast.makeText(this, "Image saved sucessfully..", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // Any exception ends here, for example the FileNotFoundException that FileOutputStream
            // throws when the folder cannot be written because storage permission was refused; the
            // stack trace goes to the log and the user sees only the toast.
            e.printStackTrace();
            Toast.makeText(this, "Image could not be saved", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * super.onBackPressed is not called, so Back does not finish this activity; it starts a new
     * MainActivity on top of it instead.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Everything before addOnPreDrawListener only fills fields and views. The poem itself is
        // rendered later, on the first pre-draw pass after onCreate returns and the layout is
        // measured.
        super.onCreate(bundle);
        // Window features must be requested before setContentView,
        // otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Full screen hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_result);

        // The banner depends on the first entry of MyApplication.nativeAdConfigs. A checkAd of
        // "admob" or "fb" picks that banner, any other value adds none, and a null or empty list
        // skips ads. checkAd must be non-null, since equals is called on it outside any try.
        if(MyApplication.nativeAdConfigs!=null && MyApplication.nativeAdConfigs.size()>0) {
            if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("admob")) {
                showAdMobBanner();
            }
            if (MyApplication.nativeAdConfigs.get(0).checkAd.equals("fb")) {
                showFacebookBanner();
            }
        }

        random = new Random();
        // nextInt(fontCount - fontMinIndex) + fontMinIndex is nextInt(8) + 0, so 0 to 7, which
        // covers each index of fontPaths. A draw of 4 selects the fifth path, which later costs
        // the title one sp on larger screens.
        fontIndex = random.nextInt(fontCount - fontMinIndex) + fontMinIndex;

        // Typeface.createFromAsset throws a RuntimeException when the path is not among the app's
        // assets, which would abort onCreate before any view is set up.
        this.fontTypeface = Typeface.createFromAsset(getAssets(), this.fontPaths[this.fontIndex]);

        this.titleView = new AutoFitTextView(this);

        // The view has not been measured yet, so getMeasuredWidth() is 0 and the width becomes 1
        // px.
        this.titleView.setLayoutParams(new LinearLayout.LayoutParams(this.titleView.getMeasuredWidth() + 1, LinearLayout.LayoutParams.WRAP_CONTENT));

        // The ids must exist in activity_result. Otherwise findViewById returns null, and
        // setImageResource or setTypeface below would throw.
        this.bgImageView = (ImageView) findViewById(R.id.bgimg);

        this.saveButton = (Button) findViewById(R.id.savebtn);
        this.shareButton = (Button) findViewById(R.id.sharebtn);

        this.displayMetrics = new DisplayMetrics();
        // getMetrics fills displayMetrics with the default display's size; only the height in
        // pixels is kept.
        getWindowManager().getDefaultDisplay().getMetrics(this.displayMetrics);
        this.screenHeight = this.displayMetrics.heightPixels;

        // getExtras returns null when the Intent carries no extras. "name", "category", "margin"
        // and "color" must all be present, because each one is dereferenced (replaceAll, equals,
        // contains) without a null check.
        this.extras = getIntent().getExtras();
        this.bgImageRes = this.extras.getInt("bgimg");
        this.poemName = this.extras.getString("name");
        this.margin = this.extras.getString("margin");
        this.textColor = this.extras.getString("color");
        // replaceAll treats " " as a regex that matches only the space character, so tabs survive.
        // For example, "Mary Ann" becomes "maryann", length 7, which takes the longer-name branch
        // of every margin rule.
        this.poemKey = this.poemName.replaceAll(" ", "").toLowerCase();
        this.category = this.extras.getString("category");
        this.flurryImageName = this.extras.getString("flurryimgname");

        // For example "My Name Poem" becomes "mynamepoem" and "Love" becomes "love"; these exact
        // keys choose the title size trims and the spacing branches in onDraw.
        this.categoryKey = this.category.replaceAll(" ", "").toLowerCase();

        this.bgImageView.setImageResource(this.bgImageRes);
        // The drawing cache is enabled and built here so that getDrawingCache inside the listener
        // can hand back the rendered background, which is then cropped to the measured size and
        // drawn on.
        this.bgImageView.setDrawingCacheEnabled(true);
        this.bgImageView.buildDrawingCache();

        // Both buttons take the static MainActivity.boldFont; if it is null, TextView.setTypeface
        // falls back to the default typeface.
        this.saveButton.setTypeface(MainActivity.boldFont);
        this.shareButton.setTypeface(MainActivity.boldFont);

        // Once the background is measured, pick the text layout and render the poem into a bitmap
        this.bgImageView.getViewTreeObserver().addOnPreDrawListener(

                new ViewTreeObserver.OnPreDrawListener() {
                    // Runs on the first pre-draw pass after layout, when the measured sizes are
                    // real. Returning true lets that frame draw, and by then it already shows
                    // resultBitmap.
                    public boolean onPreDraw() {
                        // Removed first so that the render happens once. setImageBitmap at the end
                        // changes the view, and a later pass would otherwise repeat the whole
                        // render onto the already drawn image with freshly fetched lines.
                        bgImageView.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Measured pixel size of the background view. It bounds the crop of the
                        // drawing cache and feeds every spacing value in onDraw.
                        imageWidth = bgImageView.getMeasuredWidth();

                        imageHeight = bgImageView.getMeasuredHeight();
                    // Copied into the static before draw is called below, because onDraw picks its
                    // branch group from currentMargin.
                    currentMargin = margin;
                        // Every bottom key ("bottom", "bottom40" to "bottom70") puts the title at
                        // 0.1 of the height. A key that matches none of these branches leaves
                        // marginRatio unchanged, which is 0.0 on the first render. margin must be
                        // non-null, or this equals throws NullPointerException.
                        if (margin.equals("margin25")) {
                            // For margin25 the key length matters only on large screens: "ann" (3)
                            // gives 0.42 and "annabelle" (9) gives 0.45. Xlarge screens get 0.45
                            // and smaller screens 0.4 whatever the length.
                            if (poemKey.length() <= 5) {
                                // screenLayout masked with 0x0f keeps the screen size bits. 4 is
                                // Configuration.SCREENLAYOUT_SIZE_XLARGE and 3 is
                                // SCREENLAYOUT_SIZE_LARGE; small, normal and undefined sizes all
                                // fall to the final else, here and in every later test.
                                if ((getResources().getConfiguration().
                                        screenLayout & 0x0000000f) == 4) {
                                    marginRatio = 0.45;

                                } else if ((getResources().getConfiguration().
                                        screenLayout & 0x0000000f) == 3) {
                                    marginRatio = 0.42;
                                } else {
                                    marginRatio = 0.4;

                                }

                            } else {
                                if ((getResources().getConfiguration().
                                        screenLayout & 0x0000000f) == 4) {
                                    marginRatio = 0.45;

                                } else if ((getResources().getConfiguration().
                                        screenLayout & 0x0000000f) == 3) {
                                    marginRatio = 0.45;
                                } else {
                                    marginRatio = 0.4;

                                }
                            }
                        } else if (margin.equals("margin35")) {
                            // For margin35 on xlarge and large screens only the category matters:
                            // baby gives 0.55, anything else 0.51. On smaller screens a baby name
                            // of up to five key characters gets 0.56 ("mia"), a longer one 0.55,
                            // and other categories get 0.5 at any length.
                            if ((getResources().getConfiguration().
                                    screenLayout & 0x0000000f) == 4) {
                                if (categoryKey.equals("baby")) {
                                    marginRatio = 0.55;

                                } else {
                                    marginRatio = 0.51;

                                }

                            } else if ((getResources().getConfiguration().
                                    screenLayout & 0x0000000f) == 3) {
                                if (categoryKey.equals("baby")) {
                                    marginRatio = 0.55;

                                } else {
                                    marginRatio = 0.51;

                                }
                            } else {
                                if (poemKey.length() <= 5) {
                                    if (categoryKey.equals("baby")) {
                                        marginRatio = 0.56;

                                    } else {
                                        marginRatio = 0.5;

                                    }

                                } else {
                                    if (categoryKey.equals("baby")) {
                                        marginRatio = 0.55;

                                    } else {
                                        marginRatio = 0.5;

                                    }
                                }

                            }

                        } else if (margin.equals("margin355")) {
                            // margin355 ignores screen size. Keys of five characters or fewer get
                            // the larger ratio 0.4, longer ones 0.35; "emma" gives 0.4 and
                            // "emmaline" 0.35.
                            if (poemKey.length() <= 5) {
                                marginRatio = 0.4;

                            } else {
                                marginRatio = 0.35;

                            }

                        } else if (margin.equals("margin48")) {
                            // margin48 is fixed at 0.48, whatever the key length or screen size.
                            marginRatio = 0.48;

                        } else if (margin.equals("margin40")) {
                            // margin40 gives 0.45 for keys of up to five characters and 0.4 for
                            // longer ones; for example "lily" gives 0.45 and "lilianne" 0.4.
                            if (poemKey.length() <= 5) {
                                marginRatio = 0.45;

                            } else {
                                marginRatio = 0.4;

                            }
                        } else if (margin.equals("margin30")) {
                            // margin30 follows the same pattern: 0.35 for keys of up to five
                            // characters, 0.3 for longer ones, on every screen size.
                            if (poemKey.length() <= 5) {
                                marginRatio = 0.35;
                            } else {
                                marginRatio = 0.3;

                            }

                        } else if (margin.equals("margin37")) {
                            // margin37: 0.4 for keys of up to five characters, 0.37 otherwise.
                            // This key also routes onDraw into its second or third branch group.
                            if (poemKey.length() <= 5) {
                                marginRatio = 0.4;

                            } else {
                                marginRatio = 0.37;

                            }

                        } else if (margin.startsWith("bottom")) {
                            marginRatio = 0.1;

                        }
                        // Title size in sp depends on screen size class and on the raw poemName
                        // length with spaces. Xlarge gives 22 or 20, large 18 or 16, and other
                        // screens 12 or 11, the smaller value from seven characters up. "Jo Ann"
                        // (6) on a large screen gives 18.
                        if ((getResources().getConfiguration().
                                screenLayout & 0x0000000f) == 4) {
                            if (poemName.length() < 7) {
                                titleTextSize = 22;
                            } else {
                                titleTextSize = 20;
                            }
                            // Font index 4 takes one sp off on xlarge screens, so a seven-letter
                            // name there ends at 19.
                            if (fontIndex == 4) {
                                titleTextSize--;
                            }

                        } else if ((getResources().getConfiguration().
                                screenLayout & 0x0000000f) == 3) {
                            if (poemName.length() < 7) {
                                titleTextSize = 18;
                            } else {
                                titleTextSize = 16;
                            }

                            // Same one-sp trim for font index 4 on large screens: "Jo Ann" with
                            // that font drops from 18 to 17.
                            if (fontIndex == 4) {
                                titleTextSize--;
                            }

                        } else {
                            if (poemName.length() < 7) {
                                titleTextSize = 12;
                            } else {
                                titleTextSize = 11;
                            }
                            // On small and normal screens the font trim applies only to the baby
                            // category, and then by 2 sp for fonts 1, 2 and 4. For example "Mia"
                            // with font 2 gives 12 - 2 = 10 sp.
                            if (categoryKey.equals("baby")) {
                                if (fontIndex == 4 || fontIndex == 2 || fontIndex == 1) {
                                    titleTextSize -= 2;
                                }
                            }

                        }
                        // Only titleView gets this text; PoemCanvasView draws its own upper-cased
                        // copy of poemName into the bitmap.
                        titleView.setText(poemName.toUpperCase());
                        // marginRatio is copied into appliedMarginRatio and into the local g,
                        // which is passed to AdRegistrar.a together with the image height.
                        double g = appliedMarginRatio = marginRatio;
                        int height = imageHeight;
                        // drawY becomes the title baseline in pixels, cast to int. It must be set
                        // here, before draw, because onDraw starts from it and then keeps adding
                        // to it for every following line.
                        drawY = (int) AdRegistrar.a(height, height, height, g);

                        // Built with the application context and never attached to a window, so it
                        // has no size of its own. That does not matter, because onDraw positions
                        // everything from the activity's fields and resources, not from the view's
                        // bounds.
                        PoemCanvasView poemCanvasView = new PoemCanvasView(getApplicationContext());

                        Bitmap bmp1 = bgImageView.getDrawingCache();
                        // The cached background is cropped from (0, 0) to the measured width and
                        // height, and the outer createBitmap makes the bitmap kept as
                        // resultBitmap. A measured width or height of 0, or a size larger than the
                        // cache, makes createBitmap throw IllegalArgumentException.
                        resultBitmap = Bitmap.createBitmap(Bitmap.createBitmap(bmp1, 0, 0, imageWidth, imageHeight));
                        // The Canvas wraps resultBitmap, so everything onDraw paints lands in that
                        // bitmap rather than on screen.
                        poemCanvasView.draw(new Canvas(resultBitmap));
                        // Showing the finished bitmap in place of the resource image makes the
                        // screen match exactly what save and share later write.
                        bgImageView.setImageBitmap(resultBitmap);

                        return true;
                    }


                });
        // replaceDatabase runs on every onCreate. An IOException from it is swallowed, and
        // rendering then goes on with whatever database the provider opens.
        this.letterProvider = new PoemDatabase(getApplicationContext());
        try {
            this.letterProvider.replaceDatabase();
        } catch (IOException unused) {
        }
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            // Saves whatever resultBitmap holds at the moment of the click; before the first
            // render that is null, and saveImage shows its failure toast.
            public void onClick(View view) {
                saveImage();
            }
        });
        this.shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Each share inserts a new copy of resultBitmap, titled "title", into the shared
                // image store. The returned content URI is what the receiving app reads; without
                // one (no image yet, or the store refused it) nothing is sent.
                String stored = MediaStore.Images.Media.insertImage(

                        getContentResolver(), resultBitmap, "title", null);
                if (stored == null) {
                    Toast.makeText(ResultActivity.this, "Image could not be shared", Toast.LENGTH_SHORT).show();
                    return;
                }
                // insertImage returns the new image's content URI as a string, which is parsed
                // into a Uri so it can travel as the stream extra.
                Uri uri = Uri.parse(stored);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("image/*");
                intent.putExtra("android.intent.extra.STREAM", uri);

                // The message text is the share string, then the name in single quotes, then
                // share1, a space, a line break and storeUrl. With poemName "Anna" it reads share
                // + " 'Anna' " + share1 + " \n" + storeUrl.
                StringBuilder sb2 = new StringBuilder();
                sb2.append(getResources().getString(R.string.share));
                sb2.append(" '");
                sb2.append(poemName);
                sb2.append("' ");
                sb2.append(getResources().getString(R.string.share1));
                sb2.append(" \n");
                sb2.append(storeUrl);
                intent.putExtra("android.intent.extra.TEXT", sb2.toString());
                // The subject line comes from the app_name string resource.
                intent.putExtra("android.intent.extra.SUBJECT", getResources().getString(com.karumi.dexter.R.string.app_name));
                startActivity(intent);
            }
        });
        // Request code 111 must match the check in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            // requestPermissions is asynchronous: onCreate finishes first and the answer arrives
            // later in onRequestPermissionsResult. Until it is granted, writes to the external
            // storage root can fail, and saveImage reports that with its failure toast.
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 111);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Acts only on request code 111 with a non-empty result. grantResults is empty when the
        // request was interrupted, and its first entry belongs to WRITE_EXTERNAL_STORAGE, the only
        // permission asked for.
        if (requestCode == 111 && grantResults.length > 0) {
            int result = grantResults[0];
        }
    }


    /**
     * An inner, non-static view, so onDraw reads the activity's fields directly and advances its
     * drawY. In the shown code it is drawn only once, onto resultBitmap, by the pre-draw listener.
     */
    public class PoemCanvasView extends View {
        public PoemCanvasView(Context context) {
            super(context);
        }

        // Draws the name followed by one line per letter, spaced by screen size, category and margin
        @Override
        public void onDraw(Canvas canvas) {

            // View.onDraw has an empty body, so this call adds nothing to the canvas.
            super.onDraw(canvas);



            // Anti-aliasing smooths glyph edges in the saved image.
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // A color
            // string containing neither word keeps the Paint's default color. "white" is tested
            // first, so a value containing both words gives white.
            if (textColor.contains("white")) {
                paint.setColor(Color.WHITE);
            } else if (textColor.contains("black")) {
                paint.setColor(Color.BLACK);
            }
            // titleTextSize is in sp, and multiplying by scaledDensity turns it into pixels: 12 sp
            // at a scaledDensity of 3.0 gives 36 px. The same size is used for the title and for
            // every poem line.
            float applyDimension = ((float) titleTextSize) * getResources().getDisplayMetrics().scaledDensity;
            paint.setTextSize(applyDimension);
            paint.setTypeface(fontTypeface);



            // x is fixed at 12 px. drawText's y is the text baseline, so the upper-cased title
            // sits just above drawY.
            canvas.drawText(poemName.toUpperCase(), 12.0f, (float) drawY, paint);
            // Gap between the title and the first line: 5 px for love and 10 px for every other
            // category, before the first per-character step is added.
            if (categoryKey.equals("love")) {
                drawY += 5;
            } else {
                drawY += 10;
            }
            double g = marginRatio;

            // Three branch groups follow. The first takes every margin except margin35, margin37
            // and margin25, and splits into christmas (also by name length) and all other
            // categories (by screen size only). The second takes those three margins for
            // categories other than baby and christmas. The third takes them for baby and
            // christmas.
            if (!currentMargin.equals("margin35") && !currentMargin.equals("margin37")
                    && !currentMargin.equals("margin25")) {
                // Christmas under the first group's margins. Short names use a fixed divisor of 5
                // per step, and longer ones spread a fixed span across their length.
                if (categoryKey.equals("christmas")) {

                    // A fixed divisor of 5 gives a three-letter name the same step as a
                    // five-letter one, so its lines end higher on the image and leave the span
                    // below unused.
                    if (poemName.length() <= 5) {

                        if ((getResources().getConfiguration().
                                screenLayout & 0x0000000f) == 4) {

                            // Each pass handles character i. drawY first moves down one step. The
                            // line text is then fetched for the lower-cased character and the
                            // category, prefixed through AdRegistrar.a with poemName, i and three
                            // spaces, and drawn at x = 12. Spaces count as characters, so "Jo Ann"
                            // gives six lines; an empty name skips the loop and leaves only the
                            // title.
                            for (int i = 0; i < poemName.length(); i++) {

                                // Step A: the int value from AdRegistrar.a for this image height
                                // and fraction 0.4 is divided by 5 with integer division and added
                                // to drawY. If that value were 600, each line would move 120 px;
                                // 603 would also give 120, because the remainder is dropped.
                                drawY =

                                        (int) (drawY + ((int) AdRegistrar.a((double)
                                                imageHeight,
                                                imageHeight, imageHeight, (double) 0.4)) / 5);
                                // Lines are fetched at draw time and drawn straight into
                                // resultBitmap. Since the render runs once, they stay fixed for
                                // the life of this activity.
                                letterText = letterProvider.getRandomMessage(
                                        (poemName.toLowerCase().charAt(i)), categoryKey);
                                StringBuilder sb2 = new StringBuilder();
                                AdRegistrar.a(poemName, i, sb2, "   ");
                                sb2.append(letterText);
                                canvas.drawText(sb2.toString(), 12.0f, (float) drawY, paint);
                                // After the last character, drawY moves one more step and a
                                // closing line is drawn. A new builder goes to AdRegistrar.a with
                                // poemName, " ", "" and ", ", then to another AdRegistrar.a
                                // overload with letterProvider and categoryKey, and its returned
                                // string is drawn. A name of n characters thus yields n + 2 lines
                                // counting the title.
                                if (i == poemName.length() - 1) {
                                    drawY =
                                            (int) ((drawY + ((int) AdRegistrar.a((double)
                                                    imageHeight, imageHeight, imageHeight, 0.4)) / 5));
                                    StringBuilder sb3 = new StringBuilder();
                                    AdRegistrar.a(poemName, " ", "", sb3, ", ");
                                    canvas.drawText(
                                            AdRegistrar.a(letterProvider, categoryKey,
                                                    sb3), 12.0f, (float) drawY, paint);
                                }
                            }
                        } else if ((getResources().getConfiguration().
                                screenLayout & 0x0000000f) == 3) {
                            // Large screens repeat the xlarge christmas branch with the same
                            // fraction 0.4 and step A; only the way the double arguments are
                            // written differs.
                            for (int i = 0; i < poemName.length(); i++) {

                                drawY = (int) (drawY + ((int) AdRegistrar.a((double)
                                        imageHeight,
                                        imageHeight, (double) imageHeight, 0.4)) / 5);
                                letterText = letterProvider.getRandomMessage(
                                        (poemName.toLowerCase().charAt(i)), categoryKey);
                                StringBuilder sb5 = new StringBuilder();
                                AdRegistrar.a(poemName, i, sb5, "   ");
                                sb5.append(letterText);
                                canvas.drawText(sb5.toString(), 12.0f, (float) drawY, paint);
                                if (i == poemName.length() - 1) {

                                    drawY = (int) (drawY
                                            + ((int) AdRegistrar.a((double) imageHeight,
                                            imageHeight, (double) imageHeight, 0.4)) / 5);
                                    StringBuilder sb6 = new StringBuilder();
                                    AdRegistrar.a(poemName, " ", "",
                                            sb6, ", ");
                                    canvas.drawText(
                                            AdRegistrar.a(letterProvider,
                                                    categoryKey, sb6), 12.0f, (float) drawY, paint);
                                }
                            }
                        } else {

                            // Small and normal screens use fraction 0.33 in step A for short
                            // christmas names, with the same closing line after the last
                            // character.
                            for (int i = 0; i < poemName.length(); i++) {

                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.33)) / 5);
                                letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                                StringBuilder sb7 = new StringBuilder();
                                AdRegistrar.a(poemName, i, sb7, "   ");
                                sb7.append(letterText);
                                canvas.drawText(sb7.toString(), 12.0f, (float) drawY, paint);
                                if (i == poemName.length() - 1) {
                                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.33)) / 5);
                                    StringBuilder sb8 = new StringBuilder();
                                    AdRegistrar.a(poemName, " ", "", sb8, ", ");
                                    canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb8), 12.0f, (float) drawY, paint);
                                }
                            }
                        }
                    } else if ((getResources().getConfiguration().
                            screenLayout & 0x0000000f) == 4) {
                        // Longer christmas names on xlarge use step B: the int value is divided by
                        // the name length and 2 px are added. With a value of 600 and
                        // "Christopher" (11 characters), each step is 600 / 11 = 54, plus 2,
                        // giving 56 px.
                        for (int i = 0; i < poemName.length(); i++) {

                            drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4)) / poemName.length()) + 2;
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb9 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb9, "   ");
                            sb9.append(letterText);
                            canvas.drawText(sb9.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {

                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4)) / poemName.length()) + 2;
                                StringBuilder sb10 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb10, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb10), 12.0f, (float) drawY, paint);
                            }
                        }
                    } else if ((getResources().getConfiguration().
                            screenLayout & 0x0000000f) == 3) {
                        // Large screens use step C: the new drawY is whatever AdRegistrar.a
                        // returns when given poemName, the int value for fraction 0.4, and the
                        // current drawY.
                        for (int i = 0; i < poemName.length(); i++) {

                            drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4), drawY);
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb11 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb11, "   ");
                            sb11.append(letterText);
                            canvas.drawText(sb11.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {
                                drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4), drawY);
                                StringBuilder sb12 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb12, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb12), 12.0f, (float) drawY, paint);
                            }
                        }
                    } else {
                        // Small and normal screens use step C with fraction 0.37 for longer
                        // christmas names, both for each character and for the closing line.
                        for (int i = 0; i < poemName.length(); i++) {
                            drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.37), drawY);
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb13 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb13, "   ");
                            sb13.append(letterText);
                            canvas.drawText(sb13.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {
                                drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.37), drawY);
                                StringBuilder sb14 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb14, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb14), 12.0f, (float) drawY, paint);
                            }
                        }
                    }

                } else if (
                        (getResources().getConfiguration().
                                screenLayout & 0x0000000f) == 4) {
                    // Any category other than christmas under the first group's margins, with no
                    // name-length split. Xlarge uses step B at 0.4; a value of 500 and "Rose" (4)
                    // give 125 + 2 = 127 px per line.
                    for (int i = 0; i < poemName.length(); i++) {
                        drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4)) / poemName.length()) + 2;
                        letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                        StringBuilder sb15 = new StringBuilder();
                        AdRegistrar.a(poemName, i, sb15, "   ");
                        sb15.append(letterText);
                        canvas.drawText(sb15.toString(), 12.0f, (float) drawY, paint);
                        if (i == poemName.length() - 1) {
                            drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4)) / poemName.length()) + 2;
                            StringBuilder sb16 = new StringBuilder();
                            AdRegistrar.a(poemName, " ", "", sb16, ", ");
                            canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb16), 12.0f, (float) drawY, paint);
                        }
                    }
                } else if (
                        (getResources().getConfiguration().
                                screenLayout & 0x0000000f) == 3) {
                    // Large screens use step C at 0.4 for these categories, for each character and
                    // again before the closing line.
                    for (int i = 0; i < poemName.length(); i++) {
                        drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4), drawY);
                        letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                        StringBuilder sb17 = new StringBuilder();
                        AdRegistrar.a(poemName, i, sb17, "   ");
                        sb17.append(letterText);
                        canvas.drawText(sb17.toString(), 12.0f, (float) drawY, paint);
                        if (i == poemName.length() - 1) {
                            drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4), drawY);
                            StringBuilder sb18 = new StringBuilder();
                            AdRegistrar.a(poemName, " ", "", sb18, ", ");
                            canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb18), 12.0f, (float) drawY, paint);
                        }
                    }
                } else {
                    // Small and normal screens use step C with fraction 0.39, a value used in no
                    // other branch.
                    for (int i = 0; i < poemName.length(); i++) {
                        drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.39), drawY);
                        letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                        StringBuilder sb19 = new StringBuilder();
                        AdRegistrar.a(poemName, i, sb19, "   ");
                        sb19.append(letterText);
                        canvas.drawText(sb19.toString(), 12.0f, (float) drawY, paint);
                        if (i == poemName.length() - 1) {
                            drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.39), drawY);
                            StringBuilder sb20 = new StringBuilder();
                            AdRegistrar.a(poemName, " ", "", sb20, ", ");
                            canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb20), 12.0f, (float) drawY, paint);
                        }
                    }
                }
            } else if (!categoryKey.equals("baby") && !categoryKey.equals("christmas")) {
                // Reached only for margin35, margin37 or margin25 with a category other than baby
                // and christmas. mynamepoem, love and pets each have their own fractions, and any
                // other category falls to the last block of this group.
                if (categoryKey.equals("mynamepoem")) {
                    // Short mynamepoem names use step A, with fraction 0.38 on xlarge and large
                    // screens and 0.32 on smaller ones.
                    if (poemName.length() <= 5) {
                        if ((getResources().getConfiguration().
                                screenLayout & 0x0000000f) == 4) {
                            for (int i = 0; i < poemName.length(); i++) {
                                // A value of 500 here would move each of up to five lines by 500 /
                                // 5 = 100 px, so a five-letter name fills the whole span and a
                                // two-letter name only two fifths of it.
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double)
                                        imageHeight, 0.38)) / 5);
                                letterText = letterProvider.getRandomMessage(
                                        (poemName.toLowerCase().charAt(i)), categoryKey);
                                StringBuilder sb21 = new StringBuilder();
                                AdRegistrar.a(poemName, i, sb21, "   ");
                                sb21.append(letterText);
                                canvas.drawText(sb21.toString(), 12.0f, (float) drawY, paint);
                                if (i == poemName.length() - 1) {
                                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight,
                                            imageHeight, (double) imageHeight, 0.38)) / 5);
                                    StringBuilder sb22 = new StringBuilder();
                                    AdRegistrar.a(poemName, " ", "", sb22, ", ");
                                    canvas.drawText(
                                            AdRegistrar.a(letterProvider, categoryKey, sb22), 12.0f,
                                            (float) drawY, paint);
                                }
                            }
                        } else if ((getResources().getConfiguration().
                                screenLayout & 0x0000000f) == 3) {
                            for (int i = 0; i < poemName.length(); i++) {
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight,
                                        imageHeight, (double) imageHeight, 0.38)) / 5);
                                letterText = letterProvider.getRandomMessage(
                                        (poemName.toLowerCase().charAt(i)), categoryKey);
                                StringBuilder sb23 = new StringBuilder();
                                AdRegistrar.a(poemName, i, sb23, "   ");
                                sb23.append(letterText);
                                canvas.drawText(sb23.toString(), 12.0f, (float) drawY, paint);
                                if (i == poemName.length() - 1) {
                                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight,
                                            imageHeight, (double) imageHeight, 0.38)) / 5);
                                    StringBuilder sb24 = new StringBuilder();
                                    AdRegistrar.a(poemName, " ", "", sb24, ", ");
                                    canvas.drawText(
                                            AdRegistrar.a(letterProvider, categoryKey, sb24), 12.0f,
                                            (float) drawY, paint);
                                }
                            }
                        } else {
                            for (int i = 0; i < poemName.length(); i++) {
                                // Smaller screens use fraction 0.32, the lowest in this mynamepoem
                                // block, with the same divisor of 5.
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight,
                                        imageHeight, (double) imageHeight, 0.32)) / 5);
                                letterText = letterProvider.getRandomMessage(
                                        (poemName.toLowerCase().charAt(i)), categoryKey);
                                StringBuilder sb25 = new StringBuilder();
                                AdRegistrar.a(poemName, i, sb25, "   ");
                                sb25.append(letterText);
                                canvas.drawText(sb25.toString(), 12.0f, (float) drawY, paint);
                                if (i == poemName.length() - 1) {
                                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight,
                                            imageHeight, (double) imageHeight, 0.32)) / 5);
                                    StringBuilder sb26 = new StringBuilder();
                                    AdRegistrar.a(poemName, " ", "", sb26, ", ");
                                    canvas.drawText(
                                            AdRegistrar.a(letterProvider, categoryKey, sb26), 12.0f,
                                            (float) drawY, paint);
                                }
                            }
                        }
                    } else if ((getResources().getConfiguration().
                            screenLayout & 0x0000000f) == 4) {
                        // Longer mynamepoem names: step B at 0.4 on xlarge, step C at 0.4 on
                        // large, and step C at 0.35 on other screens.
                        for (int i = 0; i < poemName.length(); i++) {

                            // With a value of 420 and "Alexander" (9 characters), the step is 420
                            // / 9 = 46 plus 2, so 48 px per line, ten steps in total counting the
                            // closing line.
                            drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double)
                                    imageHeight, 0.4)) / poemName.length()) + 2;
                            letterText = letterProvider.getRandomMessage(
                                    (poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb27 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb27, "   ");
                            sb27.append(letterText);
                            canvas.drawText(sb27.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {

                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight,
                                        imageHeight, (double) imageHeight, 0.4)) / poemName.length()) + 2;
                                StringBuilder sb28 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb28, ", ");
                                canvas.drawText(
                                        AdRegistrar.a(letterProvider, categoryKey, sb28), 12.0f,
                                        (float) drawY, paint);
                            }
                        }
                    } else if ((getResources().getConfiguration().
                            screenLayout & 0x0000000f) == 3) {
                        for (int i = 0; i < poemName.length(); i++) {
                            // Step C at 0.4 on large screens for longer mynamepoem names; the
                            // returned int replaces drawY directly.
                            drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double)
                                    imageHeight, imageHeight, (double) imageHeight, 0.4), drawY);
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb29 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb29, "   ");
                            sb29.append(letterText);
                            canvas.drawText(sb29.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {

                                drawY = AdRegistrar.a(poemName, (int)
                                        AdRegistrar.a((double) imageHeight,
                                                imageHeight, (double) imageHeight, 0.4), drawY);
                                StringBuilder sb30 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb30, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb30), 12.0f, (float) drawY, paint);
                            }
                        }
                    } else {
                        for (int i = 0; i < poemName.length(); i++) {

                            // Step C at 0.35 on small and normal screens for longer mynamepoem
                            // names.
                            drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.35), drawY);
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb31 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb31, "   ");
                            sb31.append(letterText);
                            canvas.drawText(sb31.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {

                                drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.35), drawY);
                                StringBuilder sb32 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb32, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb32), 12.0f, (float) drawY, paint);
                            }
                        }
                    }
                } else if (categoryKey.equals("love")) {

                    // Love also got the smaller 5 px title gap earlier. Short love names use step
                    // A with 0.35 on xlarge, 0.38 on large and 0.33 on other screens, so large
                    // screens get the widest fraction here.
                    if (poemName.length() <= 5) {
                        if ((getResources().getConfiguration().
                                screenLayout & 0x0000000f) == 4) {
                            for (int i = 0; i < poemName.length(); i++) {
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.35)) / 5);
                                letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                                StringBuilder sb33 = new StringBuilder();
                                AdRegistrar.a(poemName, i, sb33, "   ");
                                sb33.append(letterText);
                                canvas.drawText(sb33.toString(), 12.0f, (float) drawY, paint);
                                if (i == poemName.length() - 1) {
                                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.35)) / 5);
                                    StringBuilder sb34 = new StringBuilder();
                                    AdRegistrar.a(poemName, " ", "", sb34, ", ");
                                    canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb34), 12.0f, (float) drawY, paint);
                                }
                            }
                        } else if ((getResources().getConfiguration().
                                screenLayout & 0x0000000f) == 3) {
                            for (int i = 0; i < poemName.length(); i++) {
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.38)) / 5);
                                letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                                StringBuilder sb35 = new StringBuilder();
                                AdRegistrar.a(poemName, i, sb35, "   ");
                                sb35.append(letterText);
                                canvas.drawText(sb35.toString(), 12.0f, (float) drawY, paint);
                                if (i == poemName.length() - 1) {
                                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.38)) / 5);
                                    StringBuilder sb36 = new StringBuilder();
                                    AdRegistrar.a(poemName, " ", "", sb36, ", ");
                                    canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb36), 12.0f, (float) drawY, paint);
                                }
                            }
                        } else {
                            for (int i = 0; i < poemName.length(); i++) {
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.33)) / 5);
                                letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                                StringBuilder sb37 = new StringBuilder();
                                AdRegistrar.a(poemName, i, sb37, "   ");
                                sb37.append(letterText);
                                canvas.drawText(sb37.toString(), 12.0f, (float) drawY, paint);
                                if (i == poemName.length() - 1) {
                                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.33)) / 5);
                                    StringBuilder sb38 = new StringBuilder();
                                    AdRegistrar.a(poemName, " ", "", sb38, ", ");
                                    canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb38), 12.0f, (float) drawY, paint);
                                }
                            }
                        }
                    } else if ((getResources().getConfiguration().
                            screenLayout & 0x0000000f) == 4) {
                        // Longer love names: step B at 0.4 on xlarge, step C at 0.4 on large, and
                        // step C at 0.35 on other screens, the same fractions as mynamepoem.
                        for (int i = 0; i < poemName.length(); i++) {
                            drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4)) / poemName.length()) + 2;
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb39 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb39, "   ");
                            sb39.append(letterText);
                            canvas.drawText(sb39.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4)) / poemName.length()) + 2;
                                StringBuilder sb40 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb40, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb40), 12.0f, (float) drawY, paint);
                            }
                        }
                    } else if ((getResources().getConfiguration().
                            screenLayout & 0x0000000f) == 3) {
                        for (int i = 0; i < poemName.length(); i++) {
                            // Step C at 0.4 on large screens for longer love names.
                            drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4), drawY);
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb41 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb41, "   ");
                            sb41.append(letterText);
                            canvas.drawText(sb41.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {
                                drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4), drawY);
                                StringBuilder sb42 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb42, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb42), 12.0f, (float) drawY, paint);
                            }
                        }
                    } else {
                        for (int i = 0; i < poemName.length(); i++) {
                            // Step C at 0.35 on small and normal screens for longer love names.
                            drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.35), drawY);
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb43 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb43, "   ");
                            sb43.append(letterText);
                            canvas.drawText(sb43.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {
                                drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.35), drawY);
                                StringBuilder sb44 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb44, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb44), 12.0f, (float) drawY, paint);
                            }
                        }
                    }
                } else if (categoryKey.equals("pets")) {
                    // Short pets names use step A with 0.35 on xlarge, 0.38 on large and 0.34 on
                    // smaller screens.
                    if (poemName.length() <= 5) {
                        if ((getResources().getConfiguration().
                                screenLayout & 0x0000000f) == 4) {
                            for (int i = 0; i < poemName.length(); i++) {
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.35)) / 5);
                                letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                                StringBuilder sb45 = new StringBuilder();
                                AdRegistrar.a(poemName, i, sb45, "   ");
                                sb45.append(letterText);
                                canvas.drawText(sb45.toString(), 12.0f, (float) drawY, paint);
                                if (i == poemName.length() - 1) {
                                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.35)) / 5);
                                    StringBuilder sb46 = new StringBuilder();
                                    AdRegistrar.a(poemName, " ", "", sb46, ", ");
                                    canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb46), 12.0f, (float) drawY, paint);
                                }
                            }
                        } else if ((getResources().getConfiguration().
                                screenLayout & 0x0000000f) == 3) {
                            for (int i = 0; i < poemName.length(); i++) {
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.38)) / 5);
                                letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                                StringBuilder sb47 = new StringBuilder();
                                AdRegistrar.a(poemName, i, sb47, "   ");
                                sb47.append(letterText);
                                canvas.drawText(sb47.toString(), 12.0f, (float) drawY, paint);
                                if (i == poemName.length() - 1) {
                                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.38)) / 5);
                                    StringBuilder sb48 = new StringBuilder();
                                    AdRegistrar.a(poemName, " ", "", sb48, ", ");
                                    canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb48), 12.0f, (float) drawY, paint);
                                }
                            }
                        } else {
                            for (int i = 0; i < poemName.length(); i++) {
                                // On smaller screens the pets fraction is 0.34, slightly above
                                // love's 0.33 for the same case.
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.34)) / 5);
                                letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                                StringBuilder sb49 = new StringBuilder();
                                AdRegistrar.a(poemName, i, sb49, "   ");
                                sb49.append(letterText);
                                canvas.drawText(sb49.toString(), 12.0f, (float) drawY, paint);
                                if (i == poemName.length() - 1) {
                                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.34)) / 5);
                                    StringBuilder sb50 = new StringBuilder();
                                    AdRegistrar.a(poemName, " ", "", sb50, ", ");
                                    canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb50), 12.0f, (float) drawY, paint);
                                }
                            }
                        }
                    } else if ((getResources().getConfiguration().
                            screenLayout & 0x0000000f) == 4) {
                        // Longer pets names: step B at 0.4 on xlarge; a value of 480 and
                        // "Whiskers" (8) give 60 + 2 = 62 px per line.
                        for (int i = 0; i < poemName.length(); i++) {
                            drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4)) / poemName.length()) + 2;
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb51 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb51, "   ");
                            sb51.append(letterText);
                            canvas.drawText(sb51.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4)) / poemName.length()) + 2;
                                StringBuilder sb52 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb52, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb52), 12.0f, (float) drawY, paint);
                            }
                        }
                    } else if ((getResources().getConfiguration().
                            screenLayout & 0x0000000f) == 3) {
                        for (int i = 0; i < poemName.length(); i++) {
                            // Step C at 0.4 on large screens for longer pets names.
                            drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4), drawY);
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb53 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb53, "   ");
                            sb53.append(letterText);
                            canvas.drawText(sb53.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {
                                drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4), drawY);
                                StringBuilder sb54 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb54, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb54), 12.0f, (float) drawY, paint);
                            }
                        }
                    } else {
                        for (int i = 0; i < poemName.length(); i++) {
                            // Step C at 0.35 on small and normal screens for longer pets names.
                            drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.35), drawY);
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb55 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb55, "   ");
                            sb55.append(letterText);
                            canvas.drawText(sb55.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {
                                drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.35), drawY);
                                StringBuilder sb56 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb56, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb56), 12.0f, (float) drawY, paint);
                            }
                        }
                    }
                } else if (poemName.length() <= 5) {
                    // Any remaining category in this group with a short name uses step A: 0.38 on
                    // xlarge and large screens, 0.34 on smaller ones.
                    if ((getResources().getConfiguration().
                            screenLayout & 0x0000000f) == 4) {
                        for (int i = 0; i < poemName.length(); i++) {
                            drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.38)) / 5);
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb57 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb57, "   ");
                            sb57.append(letterText);
                            canvas.drawText(sb57.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.38)) / 5);
                                StringBuilder sb58 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb58, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb58), 12.0f, (float) drawY, paint);
                            }
                        }
                    } else if ((getResources().getConfiguration().
                            screenLayout & 0x0000000f) == 3) {
                        for (int i = 0; i < poemName.length(); i++) {
                            drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.38)) / 5);
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb59 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb59, "   ");
                            sb59.append(letterText);
                            canvas.drawText(sb59.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.38)) / 5);
                                StringBuilder sb60 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb60, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb60), 12.0f, (float) drawY, paint);
                            }
                        }
                    } else {
                        for (int i = 0; i < poemName.length(); i++) {
                            drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.34)) / 5);
                            letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                            StringBuilder sb61 = new StringBuilder();
                            AdRegistrar.a(poemName, i, sb61, "   ");
                            sb61.append(letterText);
                            canvas.drawText(sb61.toString(), 12.0f, (float) drawY, paint);
                            if (i == poemName.length() - 1) {
                                drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.34)) / 5);
                                StringBuilder sb62 = new StringBuilder();
                                AdRegistrar.a(poemName, " ", "", sb62, ", ");
                                canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb62), 12.0f, (float) drawY, paint);
                            }
                        }
                    }
                } else if ((getResources().getConfiguration().
                        screenLayout & 0x0000000f) == 4) {
                    // Longer names in any remaining category: step B at 0.4 on xlarge, step C at
                    // 0.4 on large, and step C at 0.35 on other screens.
                    for (int i = 0; i < poemName.length(); i++) {
                        drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4)) / poemName.length()) + 2;
                        letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                        StringBuilder sb63 = new StringBuilder();
                        AdRegistrar.a(poemName, i, sb63, "   ");
                        sb63.append(letterText);
                        canvas.drawText(sb63.toString(), 12.0f, (float) drawY, paint);
                        if (i == poemName.length() - 1) {
                            drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4)) / poemName.length()) + 2;
                            StringBuilder sb64 = new StringBuilder();
                            AdRegistrar.a(poemName, " ", "", sb64, ", ");
                            canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb64), 12.0f, (float) drawY, paint);
                        }
                    }
                } else if ((getResources().getConfiguration().
                        screenLayout & 0x0000000f) == 3) {
                    for (int i = 0; i < poemName.length(); i++) {
                        // Step C at 0.4 on large screens for the remaining categories.
                        drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4), drawY);
                        letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                        StringBuilder sb65 = new StringBuilder();
                        AdRegistrar.a(poemName, i, sb65, "   ");
                        sb65.append(letterText);
                        canvas.drawText(sb65.toString(), 12.0f, (float) drawY, paint);
                        if (i == poemName.length() - 1) {
                            drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4), drawY);
                            StringBuilder sb66 = new StringBuilder();
                            AdRegistrar.a(poemName, " ", "", sb66, ", ");
                            canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb66), 12.0f, (float) drawY, paint);
                        }
                    }
                } else {
                    for (int i = 0; i < poemName.length(); i++) {
                        // Step C at 0.35 on small and normal screens for the remaining categories.
                        drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.35), drawY);
                        letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                        StringBuilder sb67 = new StringBuilder();
                        AdRegistrar.a(poemName, i, sb67, "   ");
                        sb67.append(letterText);
                        canvas.drawText(sb67.toString(), 12.0f, (float) drawY, paint);
                        if (i == poemName.length() - 1) {
                            drawY = AdRegistrar.a(poemName, (int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.35), drawY);
                            StringBuilder sb68 = new StringBuilder();
                            AdRegistrar.a(poemName, " ", "", sb68, ", ");
                            canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb68), 12.0f, (float) drawY, paint);
                        }
                    }
                }
            } else if (poemName.length() <= 5) {
                // Last group: baby or christmas with margin35, margin37 or margin25. Christmas
                // with these margins lands here, not in the first group. Short names use step A
                // with 0.3 on xlarge, 0.34 on large and 0.28 on other screens.
                if ((getResources().getConfiguration().
                        screenLayout & 0x0000000f) == 4) {
                    for (int i = 0; i < poemName.length(); i++) {
                        drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.3)) / 5);
                        letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                        StringBuilder sb69 = new StringBuilder();
                        AdRegistrar.a(poemName, i, sb69, "   ");
                        sb69.append(letterText);
                        canvas.drawText(sb69.toString(), 12.0f, (float) drawY, paint);
                        if (i == poemName.length() - 1) {
                            drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.3)) / 5);
                            StringBuilder sb70 = new StringBuilder();
                            AdRegistrar.a(poemName, " ", "", sb70, ", ");
                            canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb70), 12.0f, (float) drawY, paint);
                        }
                    }
                } else if ((getResources().getConfiguration().
                        screenLayout & 0x0000000f) == 3) {
                    for (int i = 0; i < poemName.length(); i++) {
                        drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.34)) / 5);
                        letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                        StringBuilder sb71 = new StringBuilder();
                        AdRegistrar.a(poemName, i, sb71, "   ");
                        sb71.append(letterText);
                        canvas.drawText(sb71.toString(), 12.0f, (float) drawY, paint);
                        if (i == poemName.length() - 1) {
                            drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.34)) / 5);
                            StringBuilder sb72 = new StringBuilder();
                            AdRegistrar.a(poemName, " ", "", sb72, ", ");
                            canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb72), 12.0f, (float) drawY, paint);
                        }
                    }
                } else {
                    for (int i = 0; i < poemName.length(); i++) {
                        // Fraction 0.28 is the smallest in onDraw; with a value of 350, each line
                        // moves 350 / 5 = 70 px.
                        drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.28)) / 5);
                        letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                        StringBuilder sb73 = new StringBuilder();
                        AdRegistrar.a(poemName, i, sb73, "   ");
                        sb73.append(letterText);
                        canvas.drawText(sb73.toString(), 12.0f, (float) drawY, paint);
                        if (i == poemName.length() - 1) {
                            drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.28)) / 5);
                            StringBuilder sb74 = new StringBuilder();
                            AdRegistrar.a(poemName, " ", "", sb74, ", ");
                            canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb74), 12.0f, (float) drawY, paint);
                        }
                    }
                }
            } else if ((getResources().getConfiguration().
                    screenLayout & 0x0000000f) == 4) {
                // Longer baby or christmas names on xlarge use step B with fraction 0.3 instead of
                // the 0.4 used in the other groups.
                for (int i = 0; i < poemName.length(); i++) {
                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.3)) / poemName.length()) + 2;
                    letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                    StringBuilder sb75 = new StringBuilder();
                    AdRegistrar.a(poemName, i, sb75, "   ");
                    sb75.append(letterText);
                    canvas.drawText(sb75.toString(), 12.0f, (float) drawY, paint);
                    if (i == poemName.length() - 1) {
                        drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.3)) / poemName.length()) + 2;
                        StringBuilder sb76 = new StringBuilder();
                        AdRegistrar.a(poemName, " ", "", sb76, ", ");
                        canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb76), 12.0f, (float) drawY, paint);
                    }
                }
            } else if ((getResources().getConfiguration().
                    screenLayout & 0x0000000f) == 3) {
                for (int i = 0; i < poemName.length(); i++) {
                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4)) / 13);
                    letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                    StringBuilder sb77 = new StringBuilder();
                    AdRegistrar.a(poemName, i, sb77, "   ");
                    sb77.append(letterText);
                    canvas.drawText(sb77.toString(), 12.0f, (float) drawY, paint);
                    if (i == poemName.length() - 1) {
                        drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.4)) / 13);
                        StringBuilder sb78 = new StringBuilder();
                        AdRegistrar.a(poemName, " ", "", sb78, ", ");
                        canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb78), 12.0f, (float) drawY, paint);
                    }
                }
            } else {
                // Small and normal screens return to step B with 0.3, so longer names pack
                // tighter: a value of 480 gives 62 px per line for 8 characters and 42 px for 12.
                for (int i = 0; i < poemName.length(); i++) {
                    drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.3)) / poemName.length()) + 2;
                    letterText = letterProvider.getRandomMessage((poemName.toLowerCase().charAt(i)), categoryKey);
                    StringBuilder sb79 = new StringBuilder();
                    AdRegistrar.a(poemName, i, sb79, "   ");
                    sb79.append(letterText);
                    canvas.drawText(sb79.toString(), 12.0f, (float) drawY, paint);
                    if (i == poemName.length() - 1) {
                        drawY = (int) (drawY + ((int) AdRegistrar.a((double) imageHeight, imageHeight, (double) imageHeight, 0.3)) / poemName.length()) + 2;
                        StringBuilder sb80 = new StringBuilder();
                        AdRegistrar.a(poemName, " ", "", sb80, ", ");
                        canvas.drawText(AdRegistrar.a(letterProvider, categoryKey, sb80), 12.0f, (float) drawY, paint);
                    }
                }
            }


        }
    }


    /**
     * Adds an AdMob banner only when AdFlags.enabled is set. Every exception is swallowed, so a
     * failed banner does not stop the screen from loading.
     */
    public void showAdMobBanner() {
        try {
            if (AdFlags.enabled) {
                LinearLayout layout = this.findViewById(R.id.l_adview);
                com.google.android.gms.ads.AdView adView = new com.google.android.gms.ads.AdView(getApplicationContext());
                AdRequest adRequest = new AdRequest.Builder().build();
                String adUnitId;
                // The unit id comes from the first config entry; onCreate calls this only after
                // checking that the list holds at least one entry.
                adUnitId = MyApplication.nativeAdConfigs.get(0).admobBanner;

                adView.setAdUnitId(adUnitId);
                adView.setAdSize(com.google.android.gms.ads.AdSize.d_4);

                // The request is started before the view joins l_adview; a missing layout makes
                // addView throw, and the catch below ignores it.
                adView.loadAd(adRequest);
                layout.addView(adView);

            }
        } catch (Exception e2) {
        }
    }

    /**
     * Adds a 320x50 Facebook banner using the first config's fbBanner2. Unlike the AdMob path,
     * it does not check AdFlags.enabled, and errors are ignored.
     */
    public void showFacebookBanner() {
        try {
            RelativeLayout adcontainer_rlt = findViewById(R.id.adViewContainer);
            // Built with the activity as context and the fbBanner2 id of the first config entry,
            // in the fixed 320x50 size.
            AdView adView = new AdView(this, MyApplication.nativeAdConfigs.get(0).fbBanner2, AdSize.BANNER_320_50);
            // The view is added to adViewContainer before loadAd, the reverse of the AdMob order;
            // a missing container throws, and the exception is dropped.
            adcontainer_rlt.addView(adView);
            adView.loadAd();
        } catch (Exception e2) {
        }
    }
}
