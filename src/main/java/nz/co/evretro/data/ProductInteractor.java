/*
 * Keeps a local Realm store of categories, products and product details in step with the remote
 * API, and reads them back for the UI. Each request method fetches from EvretroApi, writes the
 * result into Realm inside a transaction as a side effect, and passes the response on unchanged.
 * The update helpers load or create a managed row by id and hand it to a callback, which the
 * detail and option requests use to fill it in. The cart methods send one call per item, wait for
 * all of them with zip, write every result, then build or refresh cart items from the stored rows.
 */
package nz.co.evretro.data;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.evretro.data.network.EvretroApi;
import nz.co.evretro.data.network.response.CategoriesResponse;
import nz.co.evretro.data.network.response.ProductOptionResponse;
import nz.co.evretro.data.network.response.ProductResponse;
import nz.co.evretro.data.network.response.ProductsResponse;
import nz.co.evretro.data.realm.RealmCategory;
import nz.co.evretro.data.realm.RealmNutritionInformation;
import nz.co.evretro.data.realm.cart.RealmCartComboItem;
import nz.co.evretro.data.realm.cart.RealmCartItem;
import nz.co.evretro.data.realm.product.RealmProduct;
import nz.co.evretro.data.realm.product.RealmProductDetail;
import nz.co.evretro.util.ListUtils;
import nz.co.evretro.util.callback.Transaction;

public class ProductInteractor {
	private final EvretroApi evretroApi;
	/**
	 * Shared Realm instance used by the one-argument readers and by every write here; Realm
	 * instances are confined to the thread that opened them, so calls that use this field belong
	 * on that thread.
	 */
	private final Realm realm;

	@Inject
	public ProductInteractor(EvretroApi evretroApi, Realm realm) {
		this.evretroApi = evretroApi;
		this.realm = realm;
	}

	public RealmResults<RealmCategory> getCategories(int siteId) {
		return getCategories(realm, siteId);
	}

	/**
	 * Overload that queries a given Realm, so code inside a transaction can read through the
	 * transaction's own instance; results are sorted by sequence, lowest first.
	 */
	public RealmResults<RealmCategory> getCategories(Realm realm, int siteId) {
		return realm.where(RealmCategory.class)
		            .equalTo("siteId", siteId)
		            .findAllSorted("sequence", Sort.ASCENDING);
	}

	public RealmProduct getProduct(int productId) {
		return getProduct(realm, productId);
	}

	public RealmProduct getProduct(Realm realm, int productId) {
		// findFirst returns null when no product has this id.
		return realm.where(RealmProduct.class).equalTo("id", productId).findFirst();
	}

	/**
	 * Returns the stored product, or stores an empty one with only the id set; that insert opens
	 * and commits its own transaction, so this must not run while another transaction is open on
	 * the same Realm.
	 */
	public RealmProduct getProductOrNew(int productId) {
		RealmProduct product = getProduct(productId);
		if (product != null) return product;

		return copyToRealmAndCommmit(realm, new RealmProduct(productId));
	}

	public RealmResults<RealmProduct> getProducts(int categoryId, int siteId) {
		return realm.where(RealmProduct.class)
		            .equalTo("categoryId", categoryId)
		            .equalTo("siteId", siteId)
		            .findAllSorted("sequence", Sort.ASCENDING);
	}

	public void clearProducts(int categoryId, int siteId) {
		// The lambda's realm is the same instance as the field that getProducts reads, so the
		// query and the delete run inside this one transaction.
		realm.executeTransaction(realm -> getProducts(categoryId, siteId).deleteAllFromRealm());
	}

	public Single<CategoriesResponse> requestCategories(int siteId) {
		return evretroApi.getCategories(siteId).flatMap(categoriesResponse -> {
			// Maps each category to a Realm object tagged with siteId; the source is an in-memory
			// list, so blockingGet returns as soon as the mapping finishes on the calling thread.
			List<RealmCategory> categories =
					Observable.fromIterable(categoriesResponse.getData().getCategories()).map(item -> {
						RealmCategory c = RealmCategory.newItem(item);
						c.setSiteId(siteId);
						return c;
					}).toList().blockingGet();
			// Removal and upsert run in one transaction, so both commit together, or neither does
			// if either throws.
			realm.executeTransaction(realm -> {
				// Remove deleted Categories from RealmDB
				CouponInteractor.deleteAll(CouponInteractor.getRemovedItems(getCategories(realm, siteId), categories));

				// Update/Create Categories in RealmDB
				realm.insertOrUpdate(categories);
			});
			// The store write is only a side effect; the response passes on unchanged.
			return Single.just(categoriesResponse);
		});
	}

	public Single<ProductsResponse> requestProducts(int categoryId, int siteId) {
		return evretroApi.getProducts(categoryId, siteId).flatMap(productsResponse -> {
			List<RealmProduct> products = new ArrayList<>();
			// Sequence is set to the list index so getProducts returns products in the order the
			// server sent them; the third product in the response gets sequence 2.
			for (int i = 0; i < productsResponse.getData().getProducts().size(); ++i) {
				RealmProduct item =
						RealmProduct.newItem(productsResponse.getData().getProducts().get(i));
				item.setCategoryId(categoryId);
				item.setSiteId(siteId);
				item.setSequence(i);

				products.add(item);
			}

			// As with categories, removal and upsert commit together in a single transaction.
			realm.executeTransaction(realm -> {
				// Remove deleted Products from RealmDB
				CouponInteractor.deleteAll(CouponInteractor.getRemovedItems(getProducts(categoryId, siteId), products));

				// Update/Create Products in RealmDB
				realm.insertOrUpdate(products);
			});

			return Single.just(productsResponse);
		});
	}

	/**
	 * Detail rows share their id with the product they describe, as the update methods below show.
	 */
	public RealmProductDetail getProductDetail(int productId) {
		return getProductDetail(realm, productId);
	}

	public RealmProductDetail getProductDetail(Realm realm, int productId) {
		return realm.where(RealmProductDetail.class).equalTo("id", productId).findFirst();
	}

	public RealmProductDetail getProductDetailOrNew(int productId) {
		RealmProductDetail detail = getProductDetail(productId);
		if (detail != null) return detail;

		return copyToRealmAndCommmit(realm, new RealmProductDetail(productId));
	}

	/**
	 * Wraps copyToRealm in its own begin/commit pair and returns the managed copy rather than the
	 * argument, which stays unmanaged; beginTransaction cannot be nested, so callers must not
	 * already be inside a transaction.
	 */
	static <T extends RealmObject> T copyToRealmAndCommmit(Realm realm, T object) {
		realm.beginTransaction();
		object = realm.copyToRealm(object);
		realm.commitTransaction();

		return object;
	}

	public Single<ProductResponse> requestProductDetail(RealmProduct item, int categoryId) {
		return requestProductDetail(item.getId(), item.getSiteId(), categoryId);
	}

	public Single<ProductResponse> requestProductDetail(int id, int siteId, int categoryId) {
		// A positive categoryId selects the API overload that sends it; zero or a negative value
		// calls the overload without it.
		if (categoryId > 0) {
			return evretroApi.getProductDetail(id, 0, siteId,
				categoryId).flatMap(productResponse -> {
					processProductResponse(siteId, productResponse);

					return Single.just(productResponse);
				});
		} else {
			return evretroApi.getProductDetail(id, 0, siteId).flatMap(productResponse -> {
				processProductResponse(siteId, productResponse);

				return Single.just(productResponse);
			});
		}
	}

	/**
	 * Writes one product response in two separate transactions, the product's summary fields first
	 * and then its detail row; either row is created if it is missing.
	 */
	private void processProductResponse(int siteId, ProductResponse productResponse) {
		ProductResponse.Product rawProduct = productResponse.getData().getProduct();
		// Update Product in RealmDB
		updateProduct(rawProduct.getId(), realmProduct -> {
			realmProduct.setNcrId(rawProduct.getNcr_id());
			realmProduct.setName(rawProduct.getName());
			realmProduct.setImage(rawProduct.getImage());
			realmProduct.setDescription(rawProduct.getDescription());
			realmProduct.setPrice(rawProduct.getPrice());
			realmProduct.setPriceNum(rawProduct.getPrice_num());
			realmProduct.setIsCombo(rawProduct.getIs_combo());
			realmProduct.setSiteId(siteId);
		});

		// Update ProductDetail in RealmDB
		updateDetail(rawProduct.getId(), realmProductDetail -> {
			realmProductDetail.setSaleId(rawProduct.getSale_id());
			realmProductDetail.setSaleNcrId(rawProduct.getSale_ncr_id());
			realmProductDetail.setPromoId(rawProduct.getPromo_id());
			realmProductDetail.setToCombo(rawProduct.getTo_combo());
			realmProductDetail.setToComboImage(rawProduct.getTo_combo_image());
			realmProductDetail.setToProduct(rawProduct.getTo_product());
			realmProductDetail.setToProductImage(rawProduct.getTo_product_image());
			RealmNutritionInformation realmNutritionInformation = productResponse.getData()
			                                                                     .getProduct()
			                                                                     .getRealmNutritionInformation();
			// The nutrition info is copied in and the managed copy is linked to the detail. When
			// the response has no nutrition info, the existing value is left as is.
			if (realmNutritionInformation != null) {
				realmProductDetail.setNutritionInformation(realmProductDetail.getRealm().copyToRealm(realmNutritionInformation));
			}

			// Combos and combo components are replaced on every call with freshly copied lists.
			realmProductDetail.setCombos(
					realmProductDetail.getRealm().copyToRealm(rawProduct.getRealmCombos()));
			realmProductDetail.setComboComponents(
					realmProductDetail.getRealm().copyToRealm(rawProduct.getRealmComponents()));
		});
	}

	public Single<ProductOptionResponse> requestProductOptions(int productId, int siteId,
	                                                           int saleId) {
		return evretroApi.getProductOptions(siteId, saleId).flatMap(productOptionResponse -> {

			// Update ProductDetail in RealmDB
			updateDetail(productId, realmProductDetail -> {
				realmProductDetail.setOptionsLoaded(true);
				RealmNutritionInformation realmNutritionInformation = productOptionResponse.getData()
				                                                                           .getRealmNutritionInformation();
				if (realmNutritionInformation != null) {
					realmProductDetail.setNutritionInformation(realmProductDetail.getRealm().copyToRealm(realmNutritionInformation));
				}

				realmProductDetail.setOptionGroups(
						realmProductDetail.getRealm().copyToRealm(productOptionResponse.getData().getRealmOptionGroups()));
				realmProductDetail.setDefaultOptions(ListUtils.toRealmList(
						realmProductDetail.getRealm().copyToRealm(productOptionResponse.getData().getDefaultOptions())));
			});

			return Single.just(productOptionResponse);
		});
	}


	/**
	 * Loads the managed product by id, or creates one with just the id, then lets the callback
	 * change it inside the same transaction before insertOrUpdate writes it back; if the callback
	 * throws, Realm cancels the transaction and nothing is saved.
	 */
	public void updateProduct(int id, Transaction<RealmProduct> transaction) {
		realm.executeTransaction(realm -> {
			RealmProduct product = getProduct(realm, id);
			if (product == null) product = realm.copyToRealm(new RealmProduct(id));

			transaction.execute(product);
			realm.insertOrUpdate(product);
		});
	}

	/**
	 * Same pattern as updateProduct, for the detail row keyed by the product id.
	 */
	public void updateDetail(int id, Transaction<RealmProductDetail> transaction) {
		realm.executeTransaction(realm -> {
			RealmProductDetail detail = getProductDetail(realm, id);
			if (detail == null) detail = realm.copyToRealm(new RealmProductDetail(id));

			transaction.execute(detail);
			realm.insertOrUpdate(detail);
		});
	}

	public Observable<ArrayList<RealmCartItem>> requestCartItems(List<Integer> productIds,
	                                                             int siteId) {
		// One request per product id, each subscribed on its own new thread and delivered on the
		// Android main thread.
		List<Observable<ProductResponse>> observables = new ArrayList<>();
		for (Integer productId : productIds) {
			observables.add(evretroApi.getProduct(productId, siteId)
			                         .subscribeOn(Schedulers.newThread())
			                         .observeOn(AndroidSchedulers.mainThread()));
		}

		// zip waits until every request has emitted, then calls apply once with the responses in
		// the order of productIds; an error from any request ends the stream with that error.
		return Observable.zip(observables, new Function<Object[], ArrayList<RealmCartItem>>() {
			@Override
			public ArrayList<RealmCartItem> apply(Object[] objects) throws Exception {
				// Update/Create Product and ProductDetail in RealmDB
				for (Object object : objects) {
					ProductResponse productResponse = (ProductResponse) object;
					processProductResponse(siteId, productResponse);
				}

				ArrayList<RealmCartItem> cartItems = new ArrayList<>();
				// Cart items are built in the order of productIds, each reading its product and
				// detail back from the store by id.
				for (Integer productId : productIds) {
					RealmProduct realmProduct = getProduct(productId);
					RealmProductDetail realmProductDetail = getProductDetail(productId);

					RealmCartItem realmCartItem = RealmCartItem.newItem(realmProduct);
					realmCartItem.setupDetail(realmProductDetail);
					// Parse Combos and add options if available
					for (RealmCartComboItem comboItem : realmCartItem.getComboItems()) {
						comboItem.setupDefaultOptions(realmProductDetail);
					}
					// Sale and promo ids are copied from the stored detail after setupDetail has
					// run.
					realmCartItem.setSaleNcrId(realmProductDetail.getSaleNcrId());
					realmCartItem.setPromoId(realmProductDetail.getPromoId());

					cartItems.add(realmCartItem);
				}

				return cartItems;
			}
		});
	}


	public Observable<ArrayList<RealmCartItem>> requestProductOptions(ArrayList<RealmCartItem> cartItems,
	                                                                  int siteId) {

		// One option request per cart item, keyed by its sale id, added in the same order as
		// cartItems.
		List<Observable<ProductOptionResponse>> observables = new ArrayList<>();
		for (RealmCartItem cartItem : cartItems) {
			Observable<ProductOptionResponse> productOptionResponse =
					evretroApi.getObservableProductOptions(siteId, cartItem.getSaleId())
					         .subscribeOn(Schedulers.newThread())
					         .observeOn(AndroidSchedulers.mainThread());
			observables.add(productOptionResponse);
		}

		return Observable.zip(observables, new Function<Object[], ArrayList<RealmCartItem>>() {
			@Override
			public ArrayList<RealmCartItem> apply(Object[] objects) throws Exception {
				// Update/Create ProductDetail in RealmDB
				int index = 0;
				for (Object object : objects) {
					// zip keeps source order, so the running index pairs each response with its
					// cart item: objects[0] belongs to cartItems.get(0), objects[1] to
					// cartItems.get(1).
					RealmCartItem cartItem = cartItems.get(index++);
					ProductOptionResponse optionResponse = (ProductOptionResponse) object;

					updateDetail(cartItem.getProduct().getId(), realmProductDetail -> {
						realmProductDetail.setOptionsLoaded(true);
						RealmNutritionInformation realmNutritionInformation = optionResponse.getData()
						                                                                    .getRealmNutritionInformation();
						if (realmNutritionInformation != null) {
							realmProductDetail.setNutritionInformation(
									realmProductDetail.getRealm().copyToRealm(realmNutritionInformation));
						}

						realmProductDetail.setOptionGroups(realmProductDetail.getRealm()
						                                                     .copyToRealm(
								                                                     optionResponse.getData().getRealmOptionGroups()));
						realmProductDetail.setDefaultOptions(ListUtils.toRealmList(
								realmProductDetail.getRealm()
								                  .copyToRealm(
										                  optionResponse.getData().getDefaultOptions())));
					});
				}

				// A second pass reloads each detail after all writes and calls setupDetail again
				// so the items pick up the new options; the list returned is the one passed in,
				// changed in place.
				for (RealmCartItem cartItem : cartItems) {
					RealmProductDetail realmProductDetail =
							getProductDetail(cartItem.getProduct().getId());
					cartItem.setupDetail(realmProductDetail);
				}
				return cartItems;
			}
		});
	}
}
