/* Stand-in for Urban Airship 9.x Message Center (com.urbanairship.messagecenter), not served by the
 * registries here: an androidx Fragment that lists the inbox's messages, newest first, each with
 * its title and sent date. A subclass may inflate its own layout; it must hold an AbsListView with
 * the id @android:id/list, and may hold a view with the id @android:id/empty shown when there are
 * no messages. Tapping a message marks it read (the stand-in has no message page to open). */
package com.urbanairship.messagecenter;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushMessage;

public class MessageListFragment extends Fragment {

    private ArrayAdapter<RichPushMessage> adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setId(android.R.id.list);
        return list;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        adapter = new ArrayAdapter<RichPushMessage>(view.getContext(),
                android.R.layout.simple_list_item_2, android.R.id.text1) {
            @NonNull
            @Override
            public View getView(int position, View convertView, @NonNull ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                RichPushMessage message = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(message.getTitle());
                ((TextView) row.findViewById(android.R.id.text2))
                        .setText(DateFormat.getDateFormat(getContext()).format(message.getSentDate()));
                return row;
            }
        };

        AbsListView list = view.findViewById(android.R.id.list);
        list.setEmptyView(view.findViewById(android.R.id.empty));
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, row, position, id) -> {
            adapter.getItem(position).markRead();
            adapter.notifyDataSetChanged();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is read again each time the screen comes back, so messages that came in
        // meanwhile show up.
        adapter.clear();
        adapter.addAll(UAirship.shared().getInbox().getMessages());
    }
}
