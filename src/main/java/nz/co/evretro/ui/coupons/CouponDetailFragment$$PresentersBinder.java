/*
 * Describes the fragment's single presenter field to the MVP library. getPresenterFields returns
 * one field object; its providePresenter supplies the instance and its bind writes that instance
 * into mPresenter.
 */
package nz.co.evretro.ui.coupons;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells the MVP framework which fields of the fragment hold presenters and how to fill them.
 */
public class CouponDetailFragment$$PresentersBinder
        extends PresenterBinder<CouponDetailFragment> {
    @Override
    public List<PresenterField<CouponDetailFragment>> getPresenterFields() {
        // A new list and a new field object on every call, holding only mPresenterBinder.
        List<PresenterField<CouponDetailFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    /**
     * The string given to super is the fragment field's name, and it has to match the field that
     * bind writes.
     */
    public class mPresenterBinder extends PresenterField<CouponDetailFragment> {
        public mPresenterBinder() {
            // LOCAL type with a null tag, so the presenter belongs to this fragment instance
            // alone.
            super("mPresenter", PresenterType.LOCAL, null, CouponDetailPresenter.class);
        }

        @Override
        public void bind(CouponDetailFragment target, MvpPresenter presenter) {
            // Throws ClassCastException if handed anything other than a CouponDetailPresenter.
            target.mPresenter = (CouponDetailPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CouponDetailFragment target) {
            // The presenter comes from the fragment's providePresenter, so it is the
            // Dagger-injected one.
            return target.providePresenter();
        }
    }
}
