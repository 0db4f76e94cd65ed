/*
 * Base activity that fragment screens run inside: it locks the screen to portrait unless rotation
 * is enabled, binds views after each setContentView, and checks the intent on every resume for an
 * app deep link. A matching link is passed to DeepLinkHandler with the injected navigator. As the
 * Navigator's listener, it pushes, adds and pops fragments in R.id.fragment_container on the back
 * stack with slide animations. Page changes are forwarded to whichever visible fragment is
 * Pageable. The fragmentManager cached in onCreate is shared by every navigation method, so none
 * of them may run before onCreate.
 */
package nz.co.evretro.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import dagger.android.support.DaggerAppCompatActivity;

import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.util.DeepLinkHandler;

/**
 * Base activity class which can be extended. This activity handles basic fragment behaviours such as
 * pushing and popping to the fragment back stack, incorporating views by fragments, handling general lifecycles etc.
 */

public class BaseActivity extends DaggerAppCompatActivity implements Navigator.Listener {

    /**
     * Set through BaseActivity_MembersInjector; handed to DeepLinkHandler so deep links can drive
     * navigation.
     */
    @Inject
    Navigator navigator;

    protected FragmentManager fragmentManager;

    @Override
    @CallSuper
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // R.bool.support_rotate is a resource flag, so rotation support can vary by resource
        // configuration; when it is false the orientation is pinned.
        if (!getResources().getBoolean(R.bool.support_rotate)) {
            // Lock to portrait unless rotation is supported
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        fragmentManager = getSupportFragmentManager();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that onResume reads the new intent's data; otherwise a
        // deep link sent to an already running activity would be missed.
        setIntent(intent);
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        // Binding after the layout is inflated lets ButterKnife find the annotated views;
        // subclasses get this just by calling setContentView.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            Uri data = this.getIntent().getData();
            // Only URIs whose text contains the app scheme string count as deep links; other data
            // is left on the intent untouched.
            if (data != null && data.toString().contains("nz.co.evretro-app")) {
                // Clearing the data stops the same link from being handled again on the next
                // resume; the local data variable still holds the URI for the delayed task.
                getIntent().setData(null);

                // The handler is created on the thread running onResume, so the link is handled
                // there after a 1000 ms delay rather than during the resume.
                new Handler().postDelayed(
                        () -> DeepLinkHandler.handleDeepLink(data.toString(), navigator),
                        1000L);
            }
        } catch (NullPointerException e) {
            // Ignored
        }
    }

    @Override
    public void presentFragment(Fragment fragment) {
    }

    @Override
    public void presentFragment(Fragment fragment, String tag) {

    }

    @Override
    public void pushFragment(Fragment fragment) {
        // A null tag gives an unnamed back-stack entry, which popToTag cannot target.
        pushFragment(fragment, null);
    }

    @Override
    public void pushFragment(Fragment fragment, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag names the back-stack entry so that popToTag and popToTagInclusive can find it
        // later.
        transaction.addToBackStack(tag);
        // The first pair animates the forward move; the second pair plays when this entry is
        // popped.
        transaction.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_left_out,
                R.anim.slide_right_in,
                R.anim.slide_right_out
        );
        // Replace removes the fragments currently in the container, unlike addFragment, which
        // stacks on top.
        transaction.replace(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void addFragment(Fragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.addToBackStack(null);
        transaction.setCustomAnimations(
                R.anim.slide_left_in,
                R.anim.slide_left_out,
                R.anim.slide_right_in,
                R.anim.slide_right_out
        );
        // Add keeps the current fragment underneath; popping this unnamed entry removes only the
        // added one.
        transaction.add(R.id.fragment_container, fragment).commit();
    }

    @Override
    public void popToTag(String tag) {
        // Flag 0 pops every entry above the tagged one, leaving it on top; the pop runs
        // synchronously.
        fragmentManager.popBackStackImmediate(tag, 0);
    }

    @Override
    public void popToTagInclusive(String tag) {
        // The inclusive flag also pops the tagged entry itself, returning to what was beneath it.
        fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    @Override
    public void changePage(int pageNumber, int cardPosition) {
        Fragment fragment = getVisibleFragment();
        // If the visible fragment is not Pageable, the request is dropped.
        if (fragment instanceof Pageable) {
            ((Pageable) fragment).changePage(pageNumber, cardPosition);
        }
    }

    /**
     * Returns the first non-null visible fragment in the manager's order, or null when none is
     * visible.
     */
    public Fragment getVisibleFragment() {
        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments != null) {
            for (Fragment fragment : fragments) {
                if (fragment != null && fragment.isVisible())
                    return fragment;
            }
        }
        return null;
    }
}
