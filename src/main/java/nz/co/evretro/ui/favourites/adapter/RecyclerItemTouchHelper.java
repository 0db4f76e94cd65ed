/*
 * Makes RecyclerView swipe gestures move only a row's foreground view, so whatever lies behind it
 * in the layout stays put. Each selection, drawing and reset callback casts the holder to the
 * nested ViewHolder and passes its foreground view, not the whole item, to the default UI util.
 * Rows must use a ViewHolder subclass whose layout has a view with id foreground.
 */
package nz.co.evretro.ui.favourites.adapter;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.evretro.R;

/**
 * A custom swipe controller that only moves the foreground view of a {@link ViewHolder}.
 */
public class RecyclerItemTouchHelper extends ItemTouchHelper.SimpleCallback {

    /**
     * Directions are ItemTouchHelper flags, for example 0 for drag and ItemTouchHelper.LEFT to
     * allow left swipes only.
     */
    public RecyclerItemTouchHelper(int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
    }

    // Ignore move & drop.
    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder,
                          RecyclerView.ViewHolder target) {
        return true;
    }

    // Ignore swiped.
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder,
                         int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder,
                                  int actionState) {
        // ItemTouchHelper passes a null holder when the gesture ends, so that case is skipped.
        if (viewHolder != null) {
            final View viewForeground = ((ViewHolder) viewHolder).viewForeground;

            getDefaultUIUtil().onSelected(viewForeground);
        }
    }

    @Override
    public void onChildDrawOver(Canvas c,
                                RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder,
                                float dX,
                                float dY,
                                int actionState,
                                boolean isCurrentlyActive) {
        final View viewForeground = ((ViewHolder) viewHolder).viewForeground;

        getDefaultUIUtil().onDrawOver(c,
                recyclerView,
                viewForeground,
                dX,
                dY,
                actionState,
                isCurrentlyActive);
    }

    /**
     * Resets the foreground's translation so a recycled row starts unshifted.
     */
    @Override
    public void clearView(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder) {
        final View viewForeground = ((ViewHolder) viewHolder).viewForeground;

        getDefaultUIUtil().clearView(viewForeground);
    }

    /**
     * Translating only the foreground by dX moves the row's top layer with the finger, e.g. a dX
     * of -120 slides it 120 pixels left while the background stays where it is.
     */
    @Override
    public void onChildDraw(Canvas c,
                            RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX,
                            float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        final View viewForeground = ((ViewHolder) viewHolder).viewForeground;


        getDefaultUIUtil().onDraw(c,
                recyclerView,
                viewForeground,
                dX,
                dY,
                actionState,
                isCurrentlyActive);
    }

    public static abstract class ViewHolder extends RecyclerView.ViewHolder {
        View viewForeground;

        public ViewHolder(View itemView) {
            super(itemView);
            // Found once per holder and reused by every callback above.
            viewForeground = itemView.findViewById(R.id.foreground);
        }


    }
}
