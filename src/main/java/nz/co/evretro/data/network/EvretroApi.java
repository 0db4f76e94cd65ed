/*
 * Retrofit builds the HTTP calls from these annotations: @GET with @Query or @Path for reads,
 * @FormUrlEncoded @POST with @Field for most writes, and one @Multipart upload. Every method
 * returns an RxJava Single except getProduct and getObservableProductOptions, which return
 * Observable; ApiInvocationHandler checks both kinds and moves them to the main thread. Any reply
 * that is an ApiResponse is checked for success before callers see it.
 */
package nz.co.evretro.data.network;

import io.reactivex.Observable;
import io.reactivex.Single;

import nz.co.evretro.data.network.response.ApiResponse;
import nz.co.evretro.data.network.response.CategoriesResponse;
import nz.co.evretro.data.network.response.CheckInResponse;
import nz.co.evretro.data.network.response.ClaimCouponResponse;
import nz.co.evretro.data.network.response.CouponsResponse;
import nz.co.evretro.data.network.response.CreateOrderResponse;
import nz.co.evretro.data.network.response.FavouritesResponse;
import nz.co.evretro.data.network.response.ForceUpgradeResponse;
import nz.co.evretro.data.network.response.LoginResponse;
import nz.co.evretro.data.network.response.NonceResponse;
import nz.co.evretro.data.network.response.OrderResponse;
import nz.co.evretro.data.network.response.OrdersResponse;
import nz.co.evretro.data.network.response.PaymentLogsResponse;
import nz.co.evretro.data.network.response.PaymentMethodResponse;
import nz.co.evretro.data.network.response.PaymentMethodsResponse;
import nz.co.evretro.data.network.response.ProductOptionResponse;
import nz.co.evretro.data.network.response.ProductResponse;
import nz.co.evretro.data.network.response.ProductsResponse;
import nz.co.evretro.data.network.response.ProfileResponse;
import nz.co.evretro.data.network.response.RegionsResponse;
import nz.co.evretro.data.network.response.SecurityQuestionResponse;
import nz.co.evretro.data.network.response.SignUpResponse;
import nz.co.evretro.data.network.response.SitesResponse;
import nz.co.evretro.data.network.response.SponsorshipsResponse;
import nz.co.evretro.data.network.response.TextsResponse;
import nz.co.evretro.data.network.response.TokenResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's API. Paths are relative to the base URL (Config.API_URL). The session is kept in
 * cookies (ApiInterceptor / ReceiveCookieInterceptor). Every call goes through
 * ApiInvocationHandler, so results arrive on the main thread and a reply with success false fails
 * with the server's message.
 */
public interface EvretroApi {

    // Membership

    @FormUrlEncoded
    @POST("member/login")
    Single<LoginResponse> login(@Field("email") String email,
                                @Field("password") String password,
                                @Field("channel_id") String channelId);

    /**
     * Gets the same reply type as login, so both login paths read the result the same way; the
     * device_uuid and passcode fields match the ones addPasscode sends.
     */
    @FormUrlEncoded
    @POST("member/login/passcode")
    Single<LoginResponse> loginWithPasscode(@Field("device_uuid") String deviceUuid,
                                            @Field("customer_id") int customerId,
                                            @Field("passcode") String passcode,
                                            @Field("channel_id") String channelId);

    /**
     * Sends no fields; the session is identified only by the cookie ApiInterceptor adds.
     */
    @POST("member/logout")
    Single<ApiResponse> logout();

    @FormUrlEncoded
    @POST("member/signup")
    Single<SignUpResponse> signup(@Field("email") String email,
                                  @Field("password") String password,
                                  @Field("first_name") String firstName,
                                  @Field("last_name") String lastName,
                                  @Field("security_question") String securityQuestion,
                                  @Field("security_answer") String securityAnswer,
                                  @Field("sponsorships") String sponsorships);

    /**
     * Null parts are left out. The last two slots carry what ProfileFragment puts there: the
     * delete-avatar flag ("1") and the sponsorship rows (a JSON array).
     */
    @Multipart
    @POST("member/details")
    Single<LoginResponse> updateDetails(@Part MultipartBody.Part avatar,
                                        @Part("first_name") RequestBody firstName,
                                        @Part("last_name") RequestBody lastName,
                                        @Part("email") RequestBody email,
                                        @Part("phone") RequestBody phone,
                                        @Part("dob") RequestBody birthday,
                                        @Part("delete_avatar") RequestBody deleteAvatar,
                                        @Part("sponsorships") RequestBody sponsorships);

    /**
     * Fields follow the values the only caller sends (ChangeSecurityQuestionPresenter: question,
     * null, answer, current password).
     */
    @FormUrlEncoded
    @POST("member/security_question")
    Single<ApiResponse> updateLogin(@Field("security_question") String securityQuestion,
                                    @Field("email") String email,
                                    @Field("security_answer") String securityAnswer,
                                    @Field("password") String password);

    @GET("member/profile")
    Single<ProfileResponse> getProfile();

    @FormUrlEncoded
    @POST("member/verification_email")
    Single<ApiResponse> resendVerificationEmail(@Field("email") String email);

    /**
     * Fields follow the values both callers send: the email, the current password (change
     * password) or the security answer (forgot password), and the new password.
     */
    @FormUrlEncoded
    @POST("member/password")
    Single<ApiResponse> resetPassword(@Field("email") String email,
                                      @Field("password_or_answer") String passwordOrAnswer,
                                      @Field("new_password") String newPassword);

    /**
     * The email travels in the URL query, as a GET has no form body.
     */
    @GET("member/security_question")
    Single<SecurityQuestionResponse> getSecurityQuestion(@Query("email") String email);

    /**
     * Sends the same device_uuid and passcode fields that loginWithPasscode later sends.
     */
    @FormUrlEncoded
    @POST("member/passcode")
    Single<ApiResponse> addPasscode(@Field("device_uuid") String deviceUuid,
                                    @Field("passcode") String passcode);

    /**
     * All answers go in one form field as a single string whose format the caller decides.
     */
    @FormUrlEncoded
    @POST("feedback")
    Single<ApiResponse> sendFeedback(@Field("answers") String answers);

    @GET("sponsorships")
    Single<SponsorshipsResponse> getSponsorships();

    // Stores and menu

    @GET("sites")
    Single<SitesResponse> allSites();

    /**
     * The site id is part of the path, so each site has its own category list.
     */
    @GET("sites/{site_id}/categories")
    Single<CategoriesResponse> getCategories(@Path("site_id") int siteId);

    /**
     * Both ids go as query parameters, e.g. category 3 at site 7 requests
     * products?category_id=3&site_id=7.
     */
    @GET("products")
    Single<ProductsResponse> getProducts(@Query("category_id") int categoryId,
                                         @Query("site_id") int siteId);

    /**
     * The int query values are primitives and so always sent; a caller with no promo must still
     * pass some value, e.g. product 12 gives products/12?promo_id=0&site_id=7&category_id=3.
     */
    @GET("products/{product_id}")
    Single<ProductResponse> getProductDetail(@Path("product_id") int productId,
                                             @Query("promo_id") int promoId,
                                             @Query("site_id") int siteId,
                                             @Query("category_id") int categoryId);

    /**
     * Same endpoint without category_id; Java picks this version by the number of arguments.
     */
    @GET("products/{product_id}")
    Single<ProductResponse> getProductDetail(@Path("product_id") int productId,
                                             @Query("promo_id") int promoId,
                                             @Query("site_id") int siteId);

    @GET("products/{product_id}")
    Observable<ProductResponse> getProduct(@Path("product_id") Integer productId,
                                           @Query("site_id") int siteId);

    @GET("sites/{site_id}/options")
    Single<ProductOptionResponse> getProductOptions(@Path("site_id") int siteId,
                                                    @Query("sale_id") int saleId);

    /**
     * Sends the same request as getProductOptions; only the Rx type differs, which changes how
     * callers compose it, not what goes over the wire.
     */
    @GET("sites/{site_id}/options")
    Observable<ProductOptionResponse> getObservableProductOptions(@Path("site_id") int siteId,
                                                                  @Query("sale_id") int saleId);

    // Orders

    @FormUrlEncoded
    @POST("orders")
    Single<CreateOrderResponse> createOrder(@Field("site_id") int siteId,
                                            @Field("menu_id") int menuId,
                                            @Field("order_type") String orderType,
                                            @Field("date") String date,
                                            @Field("table_number") String tableNumber,
                                            @Field("order_lines") String orderLines,
                                            @Field("order_combos") String orderCombos);

    /**
     * Without menu_id the form carries no menu_id field at all, whereas the other version always
     * sends its primitive int.
     */
    @FormUrlEncoded
    @POST("orders")
    Single<CreateOrderResponse> createOrder(@Field("site_id") int siteId,
                                            @Field("order_type") String orderType,
                                            @Field("date") String date,
                                            @Field("table_number") String tableNumber,
                                            @Field("order_lines") String orderLines,
                                            @Field("order_combos") String orderCombos);

    /**
     * One page per call; callers pass the page number themselves.
     */
    @GET("orders")
    Single<OrdersResponse> getOrders(@Query("page") int page);

    @GET("orders/history")
    Single<OrdersResponse> getHistory();

    @GET("orders/{order_id}")
    Single<OrderResponse> getOrder(@Path("order_id") int orderId);

    /**
     * Mixes a path id with form fields: payment_method_id is a primitive and always sent, while a
     * null table number or nonce is left out of the form.
     */
    @FormUrlEncoded
    @POST("orders/{order_id}/check_in")
    Single<CheckInResponse> checkIn(@Path("order_id") int orderId,
                                    @Field("order_type") String orderType,
                                    @Field("table_number") String tableNumber,
                                    @Field("payment_method_id") int paymentMethodId,
                                    @Field("payment_method_nonce") String paymentMethodNonce);

    /**
     * A POST with no body; the action is named only by the path.
     */
    @POST("orders/{order_id}/complete")
    Single<ApiResponse> completeOrder(@Path("order_id") int orderId);

    /**
     * Deletes with a POST to a /delete path, not an HTTP DELETE.
     */
    @POST("orders/{order_id}/delete")
    Single<ApiResponse> deleteOrder(@Path("order_id") int orderId);

    @GET("orders/{order_id}/payment_logs")
    Single<PaymentLogsResponse> getPaymentLogs(@Path("order_id") int orderId);

    // Payments

    @GET("payments/token")
    Single<TokenResponse> generateToken();

    @GET("payments/token")
    Single<TokenResponse> generateTokenWithOrderId(@Query("order_id") Integer orderId);

    /**
     * The order id is a boxed Integer as well, so null drops it from the query.
     */
    @GET("payments/nonce")
    Single<NonceResponse> getPaymentNonce(@Query("order_id") Integer orderId);

    @GET("payments/methods")
    Single<PaymentMethodsResponse> getPaymentMethods();

    /**
     * Registers a new method from a nonce and a text label; the reply type carries a single
     * method.
     */
    @FormUrlEncoded
    @POST("payments/methods")
    Single<PaymentMethodResponse> createPaymentMethod(@Field("text") String text,
                                                      @Field("payment_method_nonce") String nonce);

    /**
     * The method id is a String path value and default is sent as text, not a boolean, so the
     * caller chooses its exact form.
     */
    @FormUrlEncoded
    @POST("payments/methods/{method_id}")
    Single<ApiResponse> updatePaymentMethod(@Path("method_id") String id,
                                            @Field("default") String enabled);

    /**
     * Like the other deletes, a POST to a /delete path with no body.
     */
    @POST("payments/methods/{method_id}/delete")
    Single<ApiResponse> deletePaymentMethod(@Path("method_id") String id);

    /**
     * Pays an order with a stored method; the path sits under orders, not payments.
     */
    @FormUrlEncoded
    @POST("orders/{order_id}/pay")
    Single<ApiResponse> makePayment(@Path("order_id") int orderId,
                                    @Field("payment_method_id") int paymentMethodId);

    // Favourites

    @GET("favourites")
    Single<FavouritesResponse> getFavourites();

    /**
     * price is a float field, sent as its string form, e.g. 12.5 goes as "12.5".
     */
    @FormUrlEncoded
    @POST("favourites")
    Single<ApiResponse> createFavourite(@Field("site_id") int siteId,
                                        @Field("menu_id") int menuId,
                                        @Field("name") String name,
                                        @Field("order_details") String orderDetails,
                                        @Field("product_id") int productId,
                                        @Field("price") float price);

    /**
     * A POST with no body to the favourite's /delete path.
     */
    @POST("favourites/{favourite_id}/delete")
    Single<ApiResponse> deleteFavourite(@Path("favourite_id") int id);

    // Coupons

    @GET("coupons")
    Single<CouponsResponse> getAvailableCoupons();

    /**
     * The member's claimed coupons that can be used at a store, or all of them for -1.
     */
    @GET("coupons/claimed")
    Single<CouponsResponse> getClaimedCoupons(@Query("site_id") int siteId);

    /**
     * No body; CouponInteractor.claimCoupon stores the expiry from this reply on the claimed
     * coupon.
     */
    @POST("coupons/{coupon_id}/claim")
    Single<ClaimCouponResponse> claimCoupon(@Path("coupon_id") int couponId);

    /**
     * Argument order differs from the URL: applyCoupon(5, 40) posts coupon_id=5 to
     * orders/40/coupon.
     */
    @FormUrlEncoded
    @POST("orders/{order_id}/coupon")
    Single<OrderResponse> applyCoupon(@Field("coupon_id") int couponId,
                                      @Path("order_id") int orderId);

    // Geofencing

    @GET("regions")
    Single<RegionsResponse> getRegions();

    /**
     * Three strings with no format set here; data goes exactly as the caller formats it.
     */
    @FormUrlEncoded
    @POST("triggers")
    Single<ApiResponse> sendTrigger(@Field("channel_id") String channelId,
                                    @Field("trigger") String trigger,
                                    @Field("data") String data);

    // Texts

    @GET("texts/tac")
    Single<TextsResponse> getTac();

    /**
     * Same reply type as getTac, so one parser serves all the text pages.
     */
    @GET("texts/faq")
    Single<TextsResponse> getFaq();

    /**
     * Same reply type as getTac and getFaq.
     */
    @GET("texts/contact")
    Single<TextsResponse> getContact();

    // App version

    @GET("app/version")
    Single<ForceUpgradeResponse> checkVersion(@Query("platform") String platform,
                                              @Query("version") String version);
}
