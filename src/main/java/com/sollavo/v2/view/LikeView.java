/*
 * A check box labelled Like that is bound to one show or song: setting the item loads its stored
 * liked state, and each toggle writes the new state back to the shared store.
 */
package com.sollavo.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import com.sollavo.core.clients.SollavoDataStore;
import com.sollavo.core.models.*;

public class LikeView extends CheckBox {

    private Object mItem;

    public LikeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText("Like");
    }

    public void setShow(ShowModel show) { setItem(show); }
    public void setSong(SongModel song) { setItem(song); }

    private void setItem(Object item) {
        mItem = item;
        // setChecked does not go through toggle(), so loading the state writes nothing back.
        setChecked(SollavoDataStore.getInstance().isLiked(item));
        // A null item hides the box until a non-null item is set.
        setVisibility(item == null ? GONE : VISIBLE);
    }

    @Override
    public void toggle() {
        // The superclass flips the state first, so isChecked() already returns the value to store.
        super.toggle();
        SollavoDataStore.getInstance().setLiked(mItem, isChecked());
    }
}
