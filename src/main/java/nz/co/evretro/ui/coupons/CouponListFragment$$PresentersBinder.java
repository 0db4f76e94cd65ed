/*
 * Tells the MVP library how to create and attach the fragment's one presenter field:
 * getPresenterFields returns a single descriptor, which gets the presenter from the fragment's
 * providePresenter and then writes the presenter the library hands back into mPresenter.
 */
package nz.co.evretro.ui.coupons;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class CouponListFragment$$PresentersBinder
        extends PresenterBinder<CouponListFragment> {
    @Override
    public List<PresenterField<CouponListFragment>> getPresenterFields() {
        List<PresenterField<CouponListFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    /**
     * Registered as LOCAL with a null tag and CouponListPresenter as the expected class; bind
     * casts to that class, so the class given here and the field type must stay in step.
     */
    public class mPresenterBinder extends PresenterField<CouponListFragment> {
        public mPresenterBinder() {
            super("mPresenter", PresenterType.LOCAL, null, CouponListPresenter.class);
        }

        @Override
        public void bind(CouponListFragment target, MvpPresenter presenter) {
            target.mPresenter = (CouponListPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CouponListFragment target) {
            return target.providePresenter();
        }
    }
}
