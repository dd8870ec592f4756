/*
 * A saved view state that carries a map of string keys to Bundles on top of the parent state that
 * AbsSavedState handles. writeToParcel writes the parent state, then the entry count, then the
 * keys and the Bundles as two parallel arrays. The Parcel constructor reads them back in the same
 * order and rebuilds the map. CREATOR sends parcels to that constructor, with or without a class
 * loader.
 */
package app.poem.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.util.AdRegistrar;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {
    /**
     * As a ClassLoaderCreator it passes the caller's loader on for the parent state; the
     * one-argument overload passes null.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, null);
        }
    };
    /**
     * Parcelled by index, so the key and value at position i always stay paired.
     */
    public final SimpleArrayMap<String, Bundle> states;

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        states = new SimpleArrayMap<>();
    }

    @Override
    public String toString() {
        StringBuilder builder = AdRegistrar.startBuilder("ExtendableSavedState{");
        // The identity hash, in hex, tells instances apart in the output.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append(" states=");
        builder.append(this.states);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The count is written before the arrays so that the reader can size both arrays before
        // reading them.
        int count = states.size();
        parcel.writeInt(count);
        String[] keys = new String[count];
        Bundle[] bundles = new Bundle[count];
        for (int i = 0; i < count; i++) {
            keys[i] = states.keyAt(i);
            bundles[i] = states.valueAt(i);
        }
        parcel.writeStringArray(keys);
        parcel.writeTypedArray(bundles, 0);
    }

    public ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        // The parent state is read first because it comes before the count in the parcel.
        super(parcel, classLoader);
        int count = parcel.readInt();
        String[] keys = new String[count];
        // readStringArray fills an array that already exists, so its length must equal the written
        // count; a count of 0 gives empty arrays and an empty map.
        parcel.readStringArray(keys);
        Bundle[] bundles = new Bundle[count];
        parcel.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new SimpleArrayMap<>(count);
        for (int i = 0; i < count; i++) {
            // The keys were unique in the written map, so each put adds a new entry.
            this.states.put(keys[i], bundles[i]);
        }
    }
}
