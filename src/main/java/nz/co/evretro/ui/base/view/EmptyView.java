/*
 * Swaps between four alternative panels inflated from view_empty: setState makes at most one of
 * the no-items, loading, error and login panels visible and records the value for getState. The
 * constructor inflates, binds the fields and then sets state 0, so a new view shows the no-items
 * panel. The setters only change what the panels contain and never change which one is visible.
 */
package nz.co.evretro.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import nz.co.evretro.R;

/**
 * What a list shows instead of rows: state 0 no items, 1 loading, 2 an error with a retry button,
 * 4 a login prompt. One state shows at a time.
 */
public class EmptyView extends FrameLayout {
    @BindView(R.id.noItemsView)
    View noItemsView;
    @BindView(R.id.noItemsLabel)
    TextView noItemsText;
    @BindView(R.id.noItemsImage)
    ImageView noItemsImage;
    @BindView(R.id.loadingView)
    View loadingView;
    @BindView(R.id.errorView)
    View errorView;
    @BindView(R.id.loginView)
    LoginView loginView;
    @BindView(R.id.errorLabel)
    TextView errorText;
    @BindView(R.id.retryButton)
    Button retryButton;

    /**
     * The last value passed to setState, which getState returns even when it matches none of the
     * panels.
     */
    private int state;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_empty, this, true);
        // Binding must follow the inflate, because the views it looks up are the children just
        // added to this frame.
        ButterKnife.bind(this);
        // setState touches all four bound fields, so it can only run after bind.
        setState(0);
    }

    public void setState(int state) {
        this.state = state;
        noItemsView.setVisibility(state == 0 ? VISIBLE : GONE);
        loadingView.setVisibility(state == 1 ? VISIBLE : GONE);
        errorView.setVisibility(state == 2 ? VISIBLE : GONE);
        // A value outside 0, 1, 2 and 4, such as 3, leaves every panel GONE.
        loginView.setVisibility(state == 4 ? VISIBLE : GONE);
    }

    public int getState() {
        return state;
    }

    public void setNoItemsImage(@DrawableRes int image) {
        noItemsImage.setImageResource(image);
    }

    public void setNoItemsText(@StringRes int text) {
        noItemsText.setText(text);
    }

    public void setNoItemsText(String text) {
        noItemsText.setText(text);
    }

    /**
     * Replaces any earlier listener; passing null leaves the button with no click handler.
     */
    public void setOnRetryButtonClickListener(View.OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    public LoginView getLoginView() {
        return loginView;
    }
}
