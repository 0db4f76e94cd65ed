/*
 * Lets the user pick a date and time in a two-tab dialog and hands the result to a listener only
 * if it is not in the past. onCreateDialog inflates the layout and binds the views. It then wires
 * the tabs to a pager whose pages are the pager's own child views and bounds the date picker to
 * the coming week. The OK button's click handler is replaced once the dialog is shown, so an
 * invalid choice keeps the dialog open. The listener must be set through setListener before OK is
 * pressed.
 */
package nz.co.evretro.ui.base.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import nz.co.evretro.R;
import nz.co.evretro.util.view.SingleToast;

public class DateTimePickerDialogFragment extends BaseDialogFragment {
    private Listener mListener;

    public DateTimePickerDialogFragment setListener(Listener listener) {
        mListener = listener;
        return this;
    }

    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.date_picker)
    DatePicker datePicker;
    @BindView(R.id.time_picker)
    TimePicker timePicker;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Override
    public void onDetach() {
        mListener = null;
        super.onDetach();
    }

    @SuppressLint("InflateParams")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View contentView = View.inflate(getContext(), R.layout.dialog_date_picker, null);

        ButterKnife.bind(this, contentView);

        // The adapter reads viewPager's children, so binding has to fill viewPager before
        // setAdapter runs.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Bounds run from ten seconds before now to seven days ahead, so today stays selectable.
        datePicker.setMinDate(System.currentTimeMillis() - 10000);
        datePicker.setMaxDate(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7));

        Calendar calendar = Calendar.getInstance();
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(contentView);
        builder.setNegativeButton(R.string.dialog_button_cancel, null);
        // With null listeners these buttons would just dismiss; OK's handler is replaced once the
        // dialog shows.
        builder.setPositiveButton(R.string.dialog_button_ok, null);
        AlertDialog dialog = builder.create();
        // The button only exists once the dialog is shown. Setting its OnClickListener directly
        // bypasses the automatic dismiss, so the dialog stays open on an error.
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> {
                // Show error if selected date is in the past
                if (getSelectedDate().getTimeInMillis() < System.currentTimeMillis()) {
                    // For example, picking today at 09:00 when it is 10:15 gives an earlier
                    // timestamp, so this toast shows and the dialog stays open.
                    SingleToast.makeText(getContext(), R.string.checkout_error_past_date, Toast.LENGTH_SHORT).show();
                } else {
                    dialog.dismiss();

                    // Call listener if date is valid
                    mListener.onDateSelected(getSelectedDate());
                }
            });
        });
        return dialog;
    }

    private Calendar getSelectedDate() {
        // Starts from the current instant, so seconds and milliseconds come from now while date,
        // hour and minute come from the pickers.
        Calendar calendar = Calendar.getInstance(Locale.US);
        calendar.set(Calendar.MONTH, datePicker.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
        calendar.set(Calendar.YEAR, datePicker.getYear());

        calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
        calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());

        return calendar;
    }

    private PagerAdapter pagerAdapter = new PagerAdapter() {
        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Pages are the ViewPager's existing child views, so nothing is inflated or added;
            // position indexes the children in layout order.
            return viewPager.getChildAt(position);
        }

        @Override
        public int getCount() {
            return viewPager.getChildCount();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            switch (position) {
                // Tabs 0 and 1 get the date and time labels; any further page gets the default
                // title.
                case 0:
                    return getString(R.string.date_picker_label_date);
                case 1:
                    return getString(R.string.date_picker_label_time);
                default:
                    return super.getPageTitle(position);
            }
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    };

    public interface Listener {
        void onDateSelected(Calendar calendar);
    }
}
