/*
 * Stands in for ProductDetailMvp views on the presenter side. Each interface call is wrapped in a
 * ViewCommand and passed through the command queue's strategy. It is then forwarded to every
 * currently attached view and reported back to the queue. Every command here uses SkipStrategy,
 * which stores nothing, so a call made while no view is attached is lost and is never replayed
 * when a view attaches later. Each nested command class captures one call's arguments and
 * re-issues that exact call in apply, which is what the queue uses when a strategy does keep
 * commands.
 */
package nz.co.evretro.ui.product;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;

import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.ui.base.state.UiError;

/**
 * Inherits mViews, the attached views, and mViewCommands, the queue whose strategies decide which
 * commands are kept for views that attach later.
 */
public class ProductDetailMvp$$State extends MvpViewState<ProductDetailMvp> implements ProductDetailMvp {
	@Override
	public void initProduct(RealmProduct product) {
		InitProductCommand command = new InitProductCommand(product);
		// beforeApply lets the command's strategy update the queue before any view sees the call;
		// with SkipStrategy the queue is left unchanged.
		mViewCommands.beforeApply(command);
		// With no attached view the method returns here, so afterApply is skipped too and the call
		// has no effect at all.
		if (mViews == null || mViews.isEmpty()) return;
		// Each attached view receives the same product reference, so two attached views share one
		// RealmProduct object.
		for (ProductDetailMvp view : mViews) {
			view.initProduct(product);
		}
		// Runs only after every view has been called; a view that throws stops the loop and leaves
		// afterApply unrun.
		mViewCommands.afterApply(command);
	}

	@Override
	public void initProductDetail(RealmProductDetail productDetail) {
		InitProductDetailCommand command = new InitProductDetailCommand(productDetail);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ProductDetailMvp view : mViews) {
			view.initProductDetail(productDetail);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void initCartItem(RealmCartItem cartItem) {
		InitCartItemCommand command = new InitCartItemCommand(cartItem);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ProductDetailMvp view : mViews) {
			view.initCartItem(cartItem);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void onComboSelected() {
		OnComboSelectedCommand command = new OnComboSelectedCommand();
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ProductDetailMvp view : mViews) {
			view.onComboSelected();
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateLoading() {
		SetUiStateLoadingCommand command = new SetUiStateLoadingCommand();
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ProductDetailMvp view : mViews) {
			view.setUiStateLoading();
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateLoading(int requestId) {
		// Each overload of a view method gets its own command class, the 1-suffixed one carrying
		// requestId, so apply re-issues exactly the overload that was called.
		SetUiStateLoading1Command command = new SetUiStateLoading1Command(requestId);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ProductDetailMvp view : mViews) {
			view.setUiStateLoading(requestId);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateError(UiError error) {
		SetUiStateErrorCommand command = new SetUiStateErrorCommand(error);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ProductDetailMvp view : mViews) {
			view.setUiStateError(error);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateError(int requestId, UiError error) {
		// Both arguments are kept in the command, so a replay repeats the same requestId and error
		// pair.
		SetUiStateError1Command command = new SetUiStateError1Command(requestId, error);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ProductDetailMvp view : mViews) {
			view.setUiStateError(requestId, error);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateSuccess(int requestId) {
		SetUiStateSuccessCommand command = new SetUiStateSuccessCommand(requestId);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ProductDetailMvp view : mViews) {
			view.setUiStateSuccess(requestId);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateEmpty() {
		SetUiStateEmptyCommand command = new SetUiStateEmptyCommand();
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ProductDetailMvp view : mViews) {
			view.setUiStateEmpty();
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateEmpty(int requestId) {
		SetUiStateEmpty1Command command = new SetUiStateEmpty1Command(requestId);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ProductDetailMvp view : mViews) {
			view.setUiStateEmpty(requestId);
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateContent() {
		SetUiStateContentCommand command = new SetUiStateContentCommand();
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ProductDetailMvp view : mViews) {
			view.setUiStateContent();
		}
		mViewCommands.afterApply(command);
	}

	@Override
	public void setUiStateContent(int requestId) {
		SetUiStateContent1Command command = new SetUiStateContent1Command(requestId);
		mViewCommands.beforeApply(command);
		if (mViews == null || mViews.isEmpty()) return;
		for (ProductDetailMvp view : mViews) {
			view.setUiStateContent(requestId);
		}
		mViewCommands.afterApply(command);
	}

	/**
	 * requestId is final, so apply passes on the value given at call time however late it runs.
	 */
	public class SetUiStateContent1Command extends ViewCommand<ProductDetailMvp> {
		public final int requestId;

		SetUiStateContent1Command(int requestId) {
			// Both setUiStateContent overloads share this tag string; a tag only matters to
			// strategies that match commands by tag, and SkipStrategy does not look at it.
			super("setUiStateContent", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.setUiStateContent(requestId);
		}
	}

	public class SetUiStateContentCommand extends ViewCommand<ProductDetailMvp> {
		SetUiStateContentCommand() {
			super("setUiStateContent", SkipStrategy.class);
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.setUiStateContent();
		}
	}

	/**
	 * Like the other 1-suffixed commands, it differs from its plain twin only by carrying the
	 * requestId that apply passes back to the view.
	 */
	public class SetUiStateEmpty1Command extends ViewCommand<ProductDetailMvp> {
		public final int requestId;

		SetUiStateEmpty1Command(int requestId) {
			super("setUiStateEmpty", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.setUiStateEmpty(requestId);
		}
	}

	public class SetUiStateEmptyCommand extends ViewCommand<ProductDetailMvp> {
		SetUiStateEmptyCommand() {
			super("setUiStateEmpty", SkipStrategy.class);
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.setUiStateEmpty();
		}
	}

	public class SetUiStateSuccessCommand extends ViewCommand<ProductDetailMvp> {
		public final int requestId;

		SetUiStateSuccessCommand(int requestId) {
			super("setUiStateSuccess", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.setUiStateSuccess(requestId);
		}
	}

	public class SetUiStateError1Command extends ViewCommand<ProductDetailMvp> {
		public final int requestId;

		public final UiError error;

		SetUiStateError1Command(int requestId, UiError error) {
			super("setUiStateError", SkipStrategy.class);
			this.requestId = requestId;
			this.error = error;
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.setUiStateError(requestId, error);
		}
	}

	public class SetUiStateErrorCommand extends ViewCommand<ProductDetailMvp> {
		public final UiError error;

		SetUiStateErrorCommand(UiError error) {
			super("setUiStateError", SkipStrategy.class);
			this.error = error;
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.setUiStateError(error);
		}
	}

	public class SetUiStateLoading1Command extends ViewCommand<ProductDetailMvp> {
		public final int requestId;

		SetUiStateLoading1Command(int requestId) {
			super("setUiStateLoading", SkipStrategy.class);
			this.requestId = requestId;
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.setUiStateLoading(requestId);
		}
	}

	public class SetUiStateLoadingCommand extends ViewCommand<ProductDetailMvp> {
		SetUiStateLoadingCommand() {
			super("setUiStateLoading", SkipStrategy.class);
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.setUiStateLoading();
		}
	}

	/**
	 * Carries no arguments, so apply simply repeats the bare onComboSelected call.
	 */
	public class OnComboSelectedCommand extends ViewCommand<ProductDetailMvp> {
		OnComboSelectedCommand() {
			super("onComboSelected", SkipStrategy.class);
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.onComboSelected();
		}
	}

	/**
	 * Holds the Realm cart item by reference; apply hands that same object to the view.
	 */
	public class InitCartItemCommand extends ViewCommand<ProductDetailMvp> {
		public final RealmCartItem cartItem;

		InitCartItemCommand(RealmCartItem cartItem) {
			super("initCartItem", SkipStrategy.class);
			this.cartItem = cartItem;
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.initCartItem(cartItem);
		}
	}

	public class InitProductDetailCommand extends ViewCommand<ProductDetailMvp> {
		public final RealmProductDetail productDetail;

		InitProductDetailCommand(RealmProductDetail productDetail) {
			super("initProductDetail", SkipStrategy.class);
			this.productDetail = productDetail;
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.initProductDetail(productDetail);
		}
	}

	/**
	 * This command and the detail and cart item commands mirror the three init calls
	 * ProductDetailMvp declares; the remaining commands mirror the UI state calls it gets through
	 * MvpView.
	 */
	public class InitProductCommand extends ViewCommand<ProductDetailMvp> {
		public final RealmProduct product;

		InitProductCommand(RealmProduct product) {
			super("initProduct", SkipStrategy.class);
			this.product = product;
		}

		@Override
		public void apply(ProductDetailMvp mvpView) {
			mvpView.initProduct(product);
		}
	}
}
