/*
 * from() builds one shared View.OnClickListener and sets it on each child as the child attaches,
 * so new and recycled rows both get it. The listener reads onItemClickListener at tap time, so
 * callers can set or replace it after from() returns.
 */
package app.poem.ads;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Hands a tap on a child of the RecyclerView to onItemClickListener with its adapter position.
 * It is kept as the RecyclerView's tag, so from() attaches only once.
 */
public class ItemClickSupport {

    public interface OnItemClickListener {
        void onItemClicked(int position);
    }

    public OnItemClickListener onItemClickListener;

    public static ItemClickSupport from(final RecyclerView recyclerView) {
        // A tag of any other type is overwritten by the setTag below.
        if (recyclerView.getTag() instanceof ItemClickSupport) {
            return (ItemClickSupport) recyclerView.getTag();
        }
        final ItemClickSupport support = new ItemClickSupport();
        recyclerView.setTag(support);
        final View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (support.onItemClickListener != null) {
                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the adapter
                    // has pending updates, and that value is passed on unchanged.
                    support.onItemClickListener.onItemClicked(
                            recyclerView.getChildViewHolder(view).getAdapterPosition());
                }
            }
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                view.setOnClickListener(clickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
            }
        });
        return support;
    }
}
