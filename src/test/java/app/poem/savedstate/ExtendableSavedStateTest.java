/*
 * Stores two Bundles under the keys "title" and "pager", writes the state to a Parcel, rewinds it
 * and reads it back through CREATOR. Then compares the parent state, the entry count, the key
 * order and one value from each Bundle.
 */
package app.poem.savedstate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;
import android.view.AbsSavedState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Named states written to a Parcel come back through CREATOR, in order, with the parent state. */
@RunWith(RobolectricTestRunner.class)
public class ExtendableSavedStateTest {

    @Test
    public void statesSurviveAParcel() {
        ExtendableSavedState state = new ExtendableSavedState(AbsSavedState.EMPTY_STATE);
        Bundle first = new Bundle();
        first.putString("name", "Mary");
        Bundle second = new Bundle();
        second.putInt("page", 3);
        state.states.put("title", first);
        state.states.put("pager", second);

        Parcel parcel = Parcel.obtain();
        state.writeToParcel(parcel, 0);
        // The read starts at position 0. Without this rewind, createFromParcel would start reading
        // after the data writeToParcel just wrote.
        parcel.setDataPosition(0);
        ExtendableSavedState back = ExtendableSavedState.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        // The parent state must come back as the same EMPTY_STATE instance, not an equal copy.
        assertSame(AbsSavedState.EMPTY_STATE, back.getSuperState());
        assertEquals(2, back.states.size());
        for (int i = 0; i < 2; i++) {
            assertEquals(state.states.keyAt(i), back.states.keyAt(i));
        }
        assertEquals("Mary", back.states.get("title").getString("name"));
        assertEquals(3, back.states.get("pager").getInt("page"));
    }
}
