/*
 * Holds the LoadImagesTask it is given as a GalleryAdapter.ItemClickHandler; it declares no
 * handler methods of its own.
 */
package app.poem.listeners;

import app.adapters.GalleryAdapter;

import com.belbenor.maker.Activity.MyCreationActivity;

public class MyCreationCallbackAdapter implements GalleryAdapter.ItemClickHandler {
    public final MyCreationActivity.LoadImagesTask delegate;

    public MyCreationCallbackAdapter(MyCreationActivity.LoadImagesTask delegate) {
        this.delegate = delegate;
    }
}
