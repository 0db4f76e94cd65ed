/*
 * Shows either the store picker or the product list in its content area, chosen by a selection
 * flag kept in PreferencesHelper. When the flag is set and the page becomes visible, it waits half
 * a second and asks the presenter whether an earlier order can be resumed. The presenter answers
 * through onCanContinueOrder, which shows a yes/no dialog. Choosing continue clears the flag,
 * refreshes the parent HomeFragment's title, and detaches and reattaches this fragment so its view
 * is rebuilt with the product list.
 */
package nz.co.evretro.ui.product;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import nz.co.evretro.R;
import nz.co.evretro.data.PreferencesHelper;
import nz.co.evretro.data.realm.RealmSite;
import nz.co.evretro.ui.base.dialog.AlertDialogFragment;
import nz.co.evretro.ui.base.dialog.BaseDialogFragment;
import nz.co.evretro.ui.base.mvp.MvpFragment;
import nz.co.evretro.ui.navigation.HomeFragment;
import nz.co.evretro.ui.store.StoresFragment;

public class ProductPagerFragment extends MvpFragment implements ProductPagerMvp {

    private static boolean needSelection = true;

    @InjectPresenter
    @Inject
    ProductPagerPresenter mPresenter;

    /**
     * The MVP library gets its presenter here, so it uses the instance placed in mPresenter by
     * injection. Injection must therefore run before the library asks.
     */
    @ProvidePresenter
    ProductPagerPresenter providePresenter() {
        return mPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_pager, container, false);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Runs each time the view is recreated, including after continueOrder's detach and attach,
        // so the child shown always follows the current flag.
        if (isNeedSelection()) {
            showFragment("store", () -> StoresFragment.newInstance(false));
        } else {
            showFragment("product", ProductListFragment::new);
        }
    }

    /**
     * The value lives in PreferencesHelper, not in this fragment, so every instance sees the same
     * flag.
     */
    public static boolean isNeedSelection() {
       return PreferencesHelper.isNeedsSelection();
    }

    public static void setNeedSelection(boolean needSelection) {
        PreferencesHelper.setNeedsSelection(needSelection);
    }

    private void showFragment(String tag, FragmentProvider provider) {
        // Reuses a child already registered under the tag. The provider is called only when no
        // such child exists.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = provider.provideFragment();
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, tag)
                .commit();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isNeedSelection() && isVisibleToUser) {
            // After 500 ms the callback re-checks visibility and attachment on the main thread. If
            // the user swipes away or the fragment is removed within that time, no check is made.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(l -> {
                        if (getUserVisibleHint() && isAdded()) {
                            mPresenter.checkContinueOrder();
                        }
                    });
        }
    }

    @Override
    public void onCanContinueOrder(RealmSite site) {
        AlertDialogFragment fragment = new AlertDialogFragment.Builder()
                .withTag("continue_order")
                .withMessage(getString(R.string.product_pager_dialog_msg_continue_order, site.getName()))
                .withNegativeBtn(getString(R.string.dialog_button_no))
                .withPositiveBtn(getString(R.string.dialog_button_continue))
                .isCancellable(true)
                .build();
        // Makes this fragment the dialog's target, the path by which the button result comes back
        // to onPositiveBtnClicked.
        fragment.setTargetFragment(this, 0);
        BaseDialogFragment.showDialog(getFragmentManager(), fragment);
    }

    @Override
    public void onPositiveBtnClicked(BaseDialogFragment fragment) {
        // Only the dialog tagged continue_order leads to resuming; positive clicks from other
        // dialogs are ignored here.
        if (fragment.getTag().equals("continue_order")) {
            continueOrder();
        }
    }

    private void continueOrder() {
        setNeedSelection(false);
        ((HomeFragment)getParentFragment()).refreshPageTitle();
        // The flag is cleared first. The detach and attach then rebuild the view, and
        // onViewStateRestored picks the product list.
        getFragmentManager().beginTransaction()
                .detach(this)
                .attach(this)
                .commit();
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // When exiting as a child of another fragment, the stay animation resource is used instead
        // of the default.
        if (!enter && getParentFragment() != null) {
            return AnimationUtils.loadAnimation(getContext(), R.anim.stay);
        }
        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    /**
     * Deferred builder for showFragment, called only when no fragment with the given tag exists.
     */
    public interface FragmentProvider {
        Fragment provideFragment();
    }
}
