/*
 * addTo registers an attach listener on the RecyclerView that gives every row one shared click
 * listener as the row attaches. That listener looks up the current OnItemClickListener at tap
 * time, so it can be set or replaced after addTo.
 */
package recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps on a RecyclerView's rows to one OnItemClickListener, with the row's adapter
 * position.
 */
public class RecyclerItemClickSupport {

    public interface OnItemClickListener {
        void onItemClick(@NonNull RecyclerView recyclerView, int position, @NonNull View v);
    }

    private OnItemClickListener onItemClickListener;

    private RecyclerItemClickSupport(RecyclerView recyclerView) {
        View.OnClickListener onClickListener = v -> {
            if (onItemClickListener != null) {
                // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) when the row's
                // position is not known, such as while adapter changes are pending, so listeners
                // may receive -1.
                onItemClickListener.onItemClick(recyclerView, recyclerView.getChildAdapterPosition(v), v);
            }
        };
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Only rows that attach after addTo get this listener, and it replaces any click
                // listener the row's own code set on its root view.
                view.setOnClickListener(onClickListener);
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    public static RecyclerItemClickSupport addTo(RecyclerView recyclerView) {
        return new RecyclerItemClickSupport(recyclerView);
    }

    public RecyclerItemClickSupport setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }
}
