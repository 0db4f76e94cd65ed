/*
 * A layout that asks the user to log in. It has a label whose text callers set and a button that,
 * by default, opens the login screen through Navigator. Its child fields are bound only after
 * inflation finishes, so the setters need a view inflated from layout.
 */
package nz.co.evretro.ui.base.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import nz.co.evretro.R;
import nz.co.evretro.ui.base.Navigator;

public class LoginView extends LinearLayout {
    @BindView(R.id.loginLabel)
    TextView loginText;
    @BindView(R.id.loginButton)
    Button loginButton;

    public LoginView(Context context) {
        super(context);
    }

    public LoginView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoginView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    public void setOnLoginButtonClickListener(View.OnClickListener listener) {
        // A listener set here replaces the one bound to onCloseClicked, because a view holds a
        // single click listener.
        loginButton.setOnClickListener(listener);
    }

    public void setLoginText(String text) {
        loginText.setText(text);
    }

    public void setLoginText(@StringRes int res) {
        loginText.setText(res);
    }

    @OnClick(R.id.loginButton)
    void onCloseClicked() {
        // The view's context must be an Activity; any other context throws ClassCastException at
        // this cast.
        Navigator navigator = new Navigator((Activity) getContext());
        navigator.showLogin();
    }
}
