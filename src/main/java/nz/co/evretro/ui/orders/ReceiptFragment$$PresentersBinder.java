/*
 * Tells Moxy which field of ReceiptFragment holds its presenter and how to fill it. The single
 * binder entry names the field mPresenter and asks for a LOCAL presenter with no tag. It obtains
 * the instance from the fragment's providePresenter and writes it back through bind.
 */
package nz.co.evretro.ui.orders;

import com.arellomobile.mvp.MvpPresenter;
import com.arellomobile.mvp.PresenterBinder;
import com.arellomobile.mvp.presenter.PresenterField;
import com.arellomobile.mvp.presenter.PresenterType;

import java.util.ArrayList;
import java.util.List;

public class ReceiptFragment$$PresentersBinder extends PresenterBinder<ReceiptFragment>
{
    @Override
    public List<PresenterField<ReceiptFragment>> getPresenterFields()
    {
        List<PresenterField<ReceiptFragment>> presenters = new ArrayList<>();
        presenters.add(new mPresenterBinder());
        return presenters;
    }

    public class mPresenterBinder extends PresenterField<ReceiptFragment>
    {
        public mPresenterBinder()
        {
            super("mPresenter", PresenterType.LOCAL, null/* tag */, ReceiptPresenter.class);
        }

        @Override
        public void bind(ReceiptFragment target, MvpPresenter presenter)
        {
            // The cast relies on Moxy passing the presenter created for this field, which is
            // always a ReceiptPresenter.
            target.mPresenter = (ReceiptPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(ReceiptFragment target)
        {
            // The presenter comes from the fragment's Dagger-injected field, so injection must
            // have run before Moxy requests it, or this returns null.
            return target.providePresenter();
        }
    }
}
