/*
 * Declares the Retrofit calls to the wallet backend, each returning LiveData of an ApiResponse
 * that wraps the parsed body type. Calls with a fixed path resolve it against the Retrofit base
 * URL, while calls taking an @Url argument use the caller's URL. Header annotations here are plain
 * request headers; READ_TIMEOUT is one that AuthInterceptor reads to stretch the read timeout for
 * that call. HistoryUrls assembles the wallet history URL on the caller's behalf.
 */
package com.sellerix.network.api;

import androidx.lifecycle.LiveData;

import com.sellerix.network.ApiUrls;
import com.sellerix.network.model.response.PaymentResponse;
import com.sellerix.network.model.response.dashboard.ConfigResponse;
import com.sellerix.network.model.response.dashboard.MerchantTransactionRefund;
import com.sellerix.network.model.response.dashboard.ProfileDataResponse;
import com.sellerix.network.model.response.dashboard.SettlementResponse;
import com.sellerix.network.model.response.dashboard.TransactionDetailsResponse;
import com.sellerix.network.model.response.imps.ImpsBeneficiaryResponse;
import com.sellerix.network.model.response.imps.ImpsFeeResponse;
import com.sellerix.network.model.response.imps.ImpsLimitResponse;
import com.sellerix.network.model.response.imps.ImpsPaymentTransferResponse;
import com.sellerix.network.model.response.imps.ImpsSaveCardResponse;
import com.sellerix.network.model.response.imps.ImpsSavedCardsResponse;
import com.sellerix.network.model.response.imps.ImpsTransactionHistoryResponse;
import com.sellerix.network.model.response.imps.ImpsTransactionInvoiceResponse;
import com.sellerix.network.model.response.imps.ImpsTransferLimitResponse;
import com.sellerix.network.model.response.imps.ImpsUpdateTransferLimitResponse;
import com.sellerix.network.model.response.kyc.DigiLockerKycResponse;
import com.sellerix.network.model.response.login.SendOtpResponse;
import com.sellerix.network.model.response.login.VerifyOtpResponse;
import com.sellerix.network.model.response.logout.LogoutResponse;
import com.sellerix.network.model.response.onboarding.SendIdentityDetailsResponse;
import com.sellerix.network.model.response.onboarding.SendSelfieResponse;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationConfirmResponse;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationInitiateResponse;
import com.sellerix.network.model.response.onboarding.bankverification.BankVerificationStatusResponse;
import com.sellerix.network.model.response.otp.RecoverPasswordResponse;
import com.sellerix.network.model.response.settings.LinkQrResponse;
import com.sellerix.network.model.response.transactionstatus.TransactionStatusResponse;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface WalletApi {
    /**
     * Static helper for callers that hold a WalletApi and want wallet history without building the
     * URL themselves.
     */
    final class HistoryUrls {

        public static LiveData<ApiResponse<ImpsTransactionHistoryResponse>> fetchWalletHistory(
                WalletApi walletApi, String pageNo, String category) {
            ApiUrls.ApiUrlsCompanion companion = ApiUrls.INSTANCE;
            StringBuilder sb = new StringBuilder();
            String clientId = ApiUrls.getClientId();
            sb.append(clientId);
            sb.append("api/p/wallet/history/v2");
            return walletApi.fetchImpsTransactionHistory(sb.toString(), pageNo, category);
        }
    }

    /**
     * Fixed paths have no leading slash, so Retrofit appends them to the base URL's path rather
     * than replacing that path.
     */
    @POST("walletapis/m/confirmaccount/imps/v3/confirm")
    LiveData<ApiResponse<BankVerificationConfirmResponse>> confirmBankVerification(@Body HashMap<String, String> param);

    /**
     * X-SOTP travels as an ordinary request header; AuthInterceptor neither reads nor alters it.
     */
    @Headers("X-SOTP: true")
    @POST
    LiveData<ApiResponse<SendOtpResponse>> sendOtp(@Url String url, @Body HashMap<String, Object> param);

    /**
     * HashMap bodies are serialized by the Retrofit converter, and AuthInterceptor sets
     * Content-Type to application/json on each request it handles.
     */
    @POST
    LiveData<ApiResponse<VerifyOtpResponse>> verifyOtp(@Url String url, @Body HashMap<String, Object> param);

    @POST
    LiveData<ApiResponse<ImpsUpdateTransferLimitResponse>>
    updateImpsTransferLimit(@Url String url, @Body HashMap<String, Object> map);

    @POST
    LiveData<ApiResponse<ImpsTransferLimitResponse>>
    fetchImpsTransferLimit(@Url String url, @Body HashMap<String, Object> map);

    @GET
    LiveData<ApiResponse<ImpsTransactionInvoiceResponse>> fetchImpsInvoice(@Url String title);

    @GET
    LiveData<ApiResponse<ImpsLimitResponse>> fetchImpsLimit(@Url String text);

    @GET
    LiveData<ApiResponse<ImpsSavedCardsResponse>> fetchImpsSavedCards(@Url String key);

    @POST("walletapis/m/confirmaccount/imps/v3/initiate")
    LiveData<ApiResponse<BankVerificationInitiateResponse>> initiateBankVerification(@Body HashMap<String, String> map);

    @GET
    LiveData<ApiResponse<ImpsTransactionHistoryResponse>>
    fetchImpsTransactionHistory(@Url String url, @Query("page") String pageNo, @Query("category") String category);

    @GET
    LiveData<ApiResponse<ImpsBeneficiaryResponse>> fetchImpsBeneficiary(@Url String url);

    @POST
    LiveData<ApiResponse<ImpsFeeResponse>> fetchImpsFee(@Url String url, @Body HashMap<String, Object> params);

    /**
     * READ_TIMEOUT:60000 becomes a header that AuthInterceptor turns into a 60000 ms (60 s) read
     * timeout for this call alone.
     */
    @GET("walletapis/merchant/selfonboarding/details")
    @Headers("READ_TIMEOUT:60000")
    LiveData<ApiResponse<ProfileDataResponse>> fetchProfileDetails();

    @Headers("READ_TIMEOUT:60000")
    @POST("walletapis/merchant/selfonboarding/onboard")
    LiveData<ApiResponse<ProfileDataResponse>> onboardMerchant();

    @POST("walletapis/merchant/refund")
    LiveData<ApiResponse<MerchantTransactionRefund>> refundMerchantTransaction(@Body HashMap<String, String> param);

    /**
     * Shares its path with fetchProfileDetails and differs only by using POST with a body.
     */
    @POST("walletapis/merchant/selfonboarding/details")
    LiveData<ApiResponse<ProfileDataResponse>> updateProfileDetails(@Body HashMap<String, Object> param);

    /**
     * A RequestBody parameter is sent as the caller built it, without passing through the
     * converter.
     */
    @POST("walletapis/merchant/selfonboarding/panVerification")
    LiveData<ApiResponse<SendIdentityDetailsResponse>> verifyPan(@Body RequestBody param);

    @GET("walletapis/merchant/selfonboarding/configOptions")
    LiveData<ApiResponse<ConfigResponse>> fetchConfigOptions();

    @POST
    LiveData<ApiResponse<LogoutResponse>> logout(@Url String url);

    @POST
    LiveData<ApiResponse<ImpsSaveCardResponse>> saveImpsCard(@Url String url, @Body HashMap<String, String> map);

    /**
     * When the URL's last path segment is recoverPasswordApi.do, AuthInterceptor rewrites the
     * reply into the RecoverPasswordResponse shape declared here.
     */
    @GET
    @Headers("X-SOTP: true")
    LiveData<ApiResponse<RecoverPasswordResponse>>
    recoverPassword(@Url String url, @Query("email") String email);

    @GET("walletapis/merchant/selfonboarding/settlementData")
    LiveData<ApiResponse<SettlementResponse>> fetchSettlementData(@Query("page") String page);

    /**
     * Takes six query parameters, and any of them may be null to leave it out of the URL.
     */
    @GET("walletapis/merchant/history")
    LiveData<ApiResponse<TransactionDetailsResponse>> fetchMerchantHistory(@Query("historyType") String historyType, @Query("page") String page, @Query("count") String count, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("t") String timeStamp);

    @POST
    LiveData<ApiResponse<ImpsPaymentTransferResponse>> transferImpsPayment(@Url String url, @Body HashMap<String, Object> param);

    @GET("walletapis/m/confirmaccount/checkVerificationStatus")
    LiveData<ApiResponse<BankVerificationStatusResponse>> checkBankVerificationStatus(@Query("cell") String cell);

    @POST("walletapis/merchant/selfonboarding/selfieVerification")
    LiveData<ApiResponse<SendSelfieResponse>> verifySelfie(@Body RequestBody param);

    /**
     * The path begins with p/ rather than walletapis/, yet it still resolves against the same base
     * URL.
     */
    @GET("p/p2p/thirpartyUpiTxn/status")
    LiveData<ApiResponse<TransactionStatusResponse>> fetchUpiTransactionStatus(@Query("rrn") String text);

    @POST("walletapis/merchant/selfonboarding/linkQR")
    LiveData<ApiResponse<LinkQrResponse>> linkQr(@Body HashMap<String, String> param);

    @POST
    LiveData<ApiResponse<PaymentResponse>> makePayment(@Url String url, @Body HashMap<String, Object> param);

    @POST
    LiveData<ApiResponse<PaymentResponse>> submitPayment(@Url String url, @Body HashMap<String, Object> param);

    @POST
    LiveData<ApiResponse<DigiLockerKycResponse>> submitDigiLockerKyc(@Url String title, @Body HashMap<String, String> param);
}
