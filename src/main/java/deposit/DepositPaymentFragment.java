/*
 * Hosts a deposit payment page in a WebView and closes itself when the payment ends. A factory
 * method packs the transaction data into arguments. onViewCreated copies them into fields, and
 * loadPaymentPage then either loads a given URL or fills an HTML form resource with those fields
 * and the session's user data. The WebViewClient routes payment-app links by payment type, reads
 * result codes from the result page and calls finishPayment, which notifies the registered
 * listener and goes back. Beta builds also build a trust store from bundled PEM certificates and
 * pass it to the client.
 */
package deposit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.selvetia.totogaming.model.enums.PaymentMethod;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;
import com.xlivebet.sport.R;

import app.betting.AppPreferences;
import app.betting.MessageHelper;
import app.betting.SessionState;

import app.util.ApiResult;
import app.util.DeviceUtils;
import app.util.IdramIntents;
import app.util.UrlProvider;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.Locale;

import javax.net.ssl.TrustManagerFactory;

import app.dialog2.BaseMvvmFragment;

import app.databinding.FragmentDepositWebViewBinding;

public final class DepositPaymentFragment extends BaseMvvmFragment<FragmentDepositWebViewBinding> {
    private String additionalParameter;
    private String paymentName;
    private double amount;
    /**
     * Chooses which branch of shouldOverrideUrlLoading handles outgoing links, by comparison with
     * PaymentMethod constants.
     */
    private int paymentType;
    private String convertCurrencyId;
    private int transactionId;
    private String param;
    /**
     * When non-empty, the page is loaded from here and the formatted HTML form is not used.
     */
    private String url;
    /**
     * Cleared in onDestroy and called only for successful payments.
     */
    @Nullable
    private PaymentCompleteListener paymentListener;

    private boolean action;

    @NonNull
    public static DepositPaymentFragment newInstance(final int transactionId,
                                                     final double depositAmount,
                                                     final int paymentType, boolean action) {
        // The size is only a capacity hint. The payment name, extra parameter and currency are not
        // set here, so they read back as null in onViewCreated.
        final Bundle arg = new Bundle(4);
        arg.putInt("deposit_transaction_id", transactionId);
        arg.putInt("deposit_transaction_payment_type", paymentType);
        arg.putDouble("deposit_transaction_amount", depositAmount);
        arg.putBoolean("deposit_transaction_action", action);
        final DepositPaymentFragment fragment = new DepositPaymentFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @NonNull
    public static DepositPaymentFragment newInstanceWithParam(final int transactionId,
                                                              final double depositAmount,
                                                              final int paymentType, boolean action,
                                                              String s) {
        final Bundle arg = new Bundle(5);
        arg.putInt("deposit_transaction_id", transactionId);
        arg.putInt("deposit_transaction_payment_type", paymentType);
        arg.putDouble("deposit_transaction_amount", depositAmount);
        arg.putBoolean("deposit_transaction_action", action);
        // Stored under param1 and read back into the param field.
        arg.putString("param1", s);
        final DepositPaymentFragment fragment = new DepositPaymentFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    @NonNull
    public static DepositPaymentFragment newInstanceWithUrl(String url,
                                                            final int paymentType) {
        // Only the URL and payment type are set, so amount and transaction id read back as 0 and
        // action as false.
        final Bundle arg = new Bundle(2);
        arg.putString("url", url);
        arg.putInt("deposit_transaction_payment_type", paymentType);
        final DepositPaymentFragment fragment = new DepositPaymentFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Drops newlines and the public-key and certificate header and footer lines, leaving the
     * Base64 body for decodeBase64Stream.
     */
    private String removePemMarkers(String pem) {

        pem = pem.replace("\\s+", "");
        pem = pem.replace("\n", "");
        pem = pem.replace("-----BEGIN PUBLIC KEY-----", "");
        pem = pem.replace("-----END PUBLIC KEY-----", "");
        pem = pem.replace("-----BEGIN CERTIFICATE-----", "");
        pem = pem.replace("-----END CERTIFICATE-----", "");

        return pem;
    }

    /**
     * Runs the chain raw resource text, then markers stripped, then Base64-decoded bytes; for
     * example, root reads res/raw/root.
     */
    private InputStream getCertificateStream(String str) {
        return decodePemStream(readRawResource(str));
    }

    /**
     * Does nothing when detached. A non-empty server text replaces the string resource, with
     * semicolons turned into spaces, so mes Card;declined shows Card declined. The status is
     * passed through unchanged.
     */
    private void showMessage(@StringRes int message, int status, String mes) {
        if (getActivity() == null) {
            return;
        }
        final ApiResult.Builder result = ApiResult.newBuilder()
                .setCount(R.string.navigation_label_deposit)
                .setStatus(status);

        if (TextUtils.isEmpty(mes)) {
            result.setCode(message);
        } else {
            result.setText(mes.replaceAll(";", " "));
        }


        MessageHelper.showMessage(getActivity(), result.build());
    }

    /**
     * Registered as a field initialiser because registerForActivityResult must be called before
     * the fragment is started. A RESULT_OK return counts as a successful payment.
     */
    ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            this::handleActivityResult
    );


    /**
     * The chooser lets the user pick the handling app. If no app handles the link, startActivity
     * throws ActivityNotFoundException, and it is not caught here.
     */
    private void openInExternalBrowser(Uri uri) {
        final Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);
        webIntent.setData(uri);
        startActivity(Intent.createChooser(webIntent, ""));
    }

    /**
     * Closes the payment screen through the activity's back press. Only a successful payment with
     * a listener set notifies the listener and, when a user is logged in, saves the amount as the
     * first deposit. A cancel, or a success with no listener, just closes.
     */
    private void finishPayment(boolean isSuccessfulPayment) {

        final FragmentActivity activity = getActivity();
        // A null or finishing activity means the screen is already going away, so nothing is
        // notified or closed.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (isSuccessfulPayment && paymentListener != null) {
            paymentListener.onPaymentComplete();
            UserData userData = SessionState.getInstance().getUserData();
            if (userData != null) {
                AppPreferences.saveFirstDeposit(userData.getId(), amount);
            }
        }
        hideKeyboard();
        activity.onBackPressed();

    }

    private InputStream decodeBase64Stream(String base64) {
        byte[] decodedBytes = Base64.decode(base64, Base64.NO_WRAP);
        return new ByteArrayInputStream(decodedBytes);
    }

    private InputStream decodePemStream(String pemContent) {
        return decodeBase64Stream(removePemMarkers(pemContent));
    }

    private String readRawResource(String fileName) {

        // getIdentifier returns 0 for an unknown name, and openRawResource then throws
        // Resources.NotFoundException, so the named file must exist in res/raw.
        int resId = getResources().getIdentifier(fileName, "raw", requireActivity().getPackageName());
        InputStream inputStream = getResources().openRawResource(resId);

        int ch;
        StringBuilder sb = new StringBuilder();
        try (Reader reader = new BufferedReader(new InputStreamReader(inputStream,
                Charset.forName(StandardCharsets.UTF_8.name())))) {
            // Reads one char at a time until end of stream. On IOException a log line is written
            // and the text read so far is returned.
            while ((ch = reader.read()) != -1) {
                sb.append((char) ch);
            }
        } catch (IOException ex) {
            Log.d("WEB_VIEW_EXAMPLE", "read pem error");
        }

        return sb.toString();
    }

    /**
     * The store holds only the bundled sub and root certificates. Any failure while reading,
     * parsing or storing them is rethrown as one generic Exception.
     */
    private TrustManagerFactory createTrustManagerFactory() throws Exception {

        final TrustManagerFactory tmf;
        try {

            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            Certificate cSub = cf.generateCertificate(getCertificateStream("sub"));

            Certificate cRoot = cf.generateCertificate(getCertificateStream("root"));

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // A keystore must be loaded, here empty with null, before setCertificateEntry;
            // otherwise it throws KeyStoreException.
            keyStore.load(null, null);
            keyStore.setCertificateEntry("sub", cSub);
            keyStore.setCertificateEntry("root", cRoot);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
            tmf.init(keyStore);
        } catch (Exception ex) {
            throw new Exception("Error during TrustManagerFactory initialization");
        }

        return tmf;
    }

    /**
     * Needs the fields filled and the binding created, so it runs at the end of onViewCreated. The
     * loading state stays on until the first onPageFinished.
     */
    @SuppressLint({"SetJavaScriptEnabled", "StringFormatMatches"})
    private void loadPaymentPage() {
        setLoading(true);
        final UserData userData = SessionState.getInstance().getUserData();
        final String rawHtml = getResources().getString(R.string.deposit_web_view_html_form);
        String output = "";
        // With no logged-in user the form is never formatted and output keeps its initial value.
        if (userData != null) {
            String brandId = "105";
            // The isToto boolean resource switches the brand id that is sent in the form.
            if (getContext().getResources().getBoolean(R.bool.isToto))
                brandId = "1";
            // The arguments fill the form's placeholders in order. The currency falls back to the
            // session currency when no conversion currency was passed, and Locale.US keeps number
            // formatting the same on every device locale.
            output = String.format(Locale.US, rawHtml,
                    paymentName, transactionId,
                    SessionState.getInstance().getLanguage().toUpperCase(), TextUtils.isEmpty(convertCurrencyId) ? SessionState.getCurrencyCode() : convertCurrencyId, additionalParameter,
                    brandId, userData.getId(),
                    UrlProvider.getPaymentUrl(), userData.getUsername());
        }
        final WebView webView = binding.webView;

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        CookieManager.allowFileSchemeCookies();

        CookieManager.setAcceptFileSchemeCookies(true);
        // A URL from newInstanceWithUrl takes priority over the generated form.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            webView.loadData(output, "text/html", "UTF-8");
        }

        TrustManagerFactory tmf = null;
        // Only beta builds build the trust factory. In other builds, or when building it fails,
        // the client gets null.
        if (DeviceUtils.isBetaBuild()) {
            try {
                tmf = createTrustManagerFactory();
            } catch (Exception e) {
                Log.d("WEB_VIEW_EXAMPLE", e.getMessage());
            }
        }

        webView.setWebViewClient(new PinnedWebViewClient(tmf) {
            @Override
            public void onPageFinished(final WebView view, final String url) {
                setLoading(false);
                super.onPageFinished(view, url);
            }

            // Returning true stops the WebView from loading the link. The branches are tried in
            // order, and a branch that does not return falls through to the result-page and site
            // checks below.
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                final Uri uri = Uri.parse(url);

                // Intent links for this host are rewritten to the mirpay scheme and sent to an
                // app. The link counts as handled even when no app can take it.
                if (url.startsWith("intent://pay.mironline.ru")) {
                    String mirpay = url.replace("intent://", "mirpay://");
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(mirpay));
                    try {
                        view.getContext().startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Log.d("WEB_VIEW_EXAMPLE", "no app for mirpay link");
                    }
                    return true;
                } else if (paymentType == PaymentMethod.CUPIS_BANK_ACCOUNTS || paymentType == PaymentMethod.CUPIS_MIR) {
                    // links that are not regular web URLs are handed to other apps
                    if (!URLUtil.isValidUrl(url)) {
                        openInExternalBrowser(uri);
                        return true;
                    }
                } else if (paymentType == PaymentMethod.TINKOFF_PAY
                        && url.toLowerCase().contains("tinkoff.ru/tpay/")) {

                    // The link is handed out only when that package is installed; otherwise it
                    // stays in the WebView.
                    if (IdramIntents.isPackageInstalled(requireContext(), "com.idamob.tinkoff.android")) {
                        openInExternalBrowser(uri);
                        return true;
                    }
                } else if (paymentType == PaymentMethod.EASYWALLET_PAY_METHOD
                        && URLUtil.isValidUrl(url)) {
                    // A link query parameter makes the whole URL open in another app; other valid
                    // URLs stay in the WebView.
                    String link = uri.getQueryParameter("link");
                    if (!TextUtils.isEmpty(link)) {
                        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }
                }

                // For example, a URL ending in OnlinePaymentResult.aspx with r=1 shows success
                // with status 4 and closes the screen. With r=2 it shows failure with status 8 and
                // leaves the page open, and other codes do nothing. A non-numeric r makes parseInt
                // throw NumberFormatException.
                final String responseCode = uri.getQueryParameter("r");
                if ("OnlinePaymentResult.aspx".equalsIgnoreCase(uri.getLastPathSegment()) && responseCode != null) {
                    final int responseCodeValue = Integer.parseInt(responseCode);
                    final String mes = uri.getQueryParameter("mes");
                    if (responseCodeValue == 1) {
                        showMessage(R.string.deposit_account_success, 4, mes);
                        finishPayment(true);
                    } else if (responseCodeValue == 2) {
                        showMessage(R.string.deposit_account_fail, 8, mes);
                    }
                }

                // Reaching the site origin is treated as a finished payment, even without a result
                // code.
                if (isSiteHost(url)) {
                    finishPayment(true);
                }

                UrlProvider.getWebApiUrl().equalsIgnoreCase(url);

                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private boolean isSiteHost(final String host) {
        final boolean equals = UrlProvider.getOriginUrl().replace("sport.", "")
                .equalsIgnoreCase(host);
        final boolean equalsDefault = UrlProvider.getOriginUrl().replace("sport.", "www.")
                .equalsIgnoreCase(host);
        return equals || equalsDefault;
    }

    private void handleActivityResult(ActivityResult activityResult) {
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            finishPayment(true);
        }
    }

    /**
     * The toolbar back arrow cancels: it closes the screen without notifying the listener.
     */
    private void onNavigationClicked(final View v) {
        finishPayment(false);
    }


    @NonNull
    public static DepositPaymentFragment newInstanceWithPaymentDetails(final int transactionId,
                                                                       final double depositAmount,
                                                                       final int paymentType,
                                                                       String paymentName,
                                                                       String additionalParameter,
                                                                       String convertCurrencyId) {
        // action is not stored here, so it reads back as false.
        final Bundle arg = new Bundle(6);
        arg.putInt("deposit_transaction_id", transactionId);
        arg.putInt("deposit_transaction_payment_type", paymentType);
        arg.putDouble("deposit_transaction_amount", depositAmount);
        arg.putString("paymentName", paymentName);
        arg.putString("additionalParameter", additionalParameter);
        arg.putString("ConvertCurrencyId", convertCurrencyId);
        final DepositPaymentFragment fragment = new DepositPaymentFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Not kept in the arguments, so a recreated fragment has no listener until the host sets it
     * again.
     */
    public void setPaymentListener(@Nullable PaymentCompleteListener listener) {
        this.paymentListener = listener;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Created here and used by loadPaymentPage, which runs from onViewCreated.
        binding = FragmentDepositWebViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // Dropped so that a destroyed fragment no longer holds its host or calls back into it.
        paymentListener = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each factory sets a different subset of keys, and missing ones read as 0, false or null.
        // These fields must be filled before loadPaymentPage formats the form.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            amount = arguments.getDouble("deposit_transaction_amount");
            paymentType = arguments.getInt("deposit_transaction_payment_type");
            transactionId = arguments.getInt("deposit_transaction_id");
            paymentName = arguments.getString("paymentName");
            additionalParameter = arguments.getString("additionalParameter");
            convertCurrencyId = arguments.getString("ConvertCurrencyId");
            action = arguments.getBoolean("deposit_transaction_action");
            param = arguments.getString("param1");
            url = arguments.getString("url");

        }

        binding.toolbar.setNavigationOnClickListener(this::onNavigationClicked);
        loadPaymentPage();
    }
}
