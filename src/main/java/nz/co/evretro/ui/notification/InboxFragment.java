/*
 * Shows the message center library's inbox list inside the app's own inbox layout and puts the
 * inbox label in the action bar title.
 */
package nz.co.evretro.ui.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.urbanairship.messagecenter.MessageListFragment;

import nz.co.evretro.R;

public class InboxFragment extends MessageListFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false lets the fragment framework attach the returned view itself.
        return inflater.inflate(R.layout.fragment_inbox, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // The title is set after the superclass restores state, and the host must be an
        // AppCompatActivity with a support action bar.
        super.onViewStateRestored(savedInstanceState);

        ((AppCompatActivity) getContext()).getSupportActionBar().setTitle(R.string.left_drawer_label_inbox);
    }
}
