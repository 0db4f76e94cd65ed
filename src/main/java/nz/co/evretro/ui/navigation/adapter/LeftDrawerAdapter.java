/*
 * Turns each drawer item into a list row, reusing a row the list hands back and refilling the
 * icon, title and badge every time.
 */
package nz.co.evretro.ui.navigation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.List;

import nz.co.evretro.R;
import nz.co.evretro.data.model.DrawerItem;

/**
 * One drawer row per item: its icon, title and, when above zero, its badge number.
 */
public class LeftDrawerAdapter extends ArrayAdapter<DrawerItem> {

    public LeftDrawerAdapter(Context context, List<DrawerItem> items) {
        super(context, R.layout.item_left_drawer, items);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // With attachToRoot false, the parent supplies the layout params and the list attaches the
        // row itself.
        View view = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(R.layout.item_left_drawer, parent, false);
        DrawerItem item = getItem(position);
        ((ImageView) view.findViewById(R.id.icon)).setImageResource(item.getIconRes());
        ((TextView) view.findViewById(R.id.title)).setText(item.getTitle());
        TextView badge = view.findViewById(R.id.badge);
        // Every field, badge visibility included, is set on each call, because a reused row still
        // shows the previous item; e.g. badge 3 shows "3", and badge 0 is hidden with GONE so it
        // takes no space.
        badge.setVisibility(item.getBadgeNumber() > 0 ? View.VISIBLE : View.GONE);
        badge.setText(String.valueOf(item.getBadgeNumber()));
        return view;
    }
}
