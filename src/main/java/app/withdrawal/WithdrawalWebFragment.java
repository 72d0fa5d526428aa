/*
 * Shows a withdrawal page in a WebView and reacts to where it navigates. newInstance stores the
 * relative page URL and payment id as arguments; onViewCreated reads them, and setupWebView loads
 * the payment base URL followed by that path. Each navigation passes through
 * shouldOverrideUrlLoading, which hands some links to outside apps for particular payment ids,
 * turns the result page's r and mes parameters into a status dialog, and closes the screen on
 * success or on reaching the web API address. In beta builds the client also gets a trust manager
 * built from two PEM certificates in raw resources.
 */
package app.withdrawal;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.xlivebet.sport.R;

import deposit.PaymentCompleteListener;
import deposit.PinnedWebViewClient;

import app.betting.MessageHelper;

import app.util.ApiResult;
import app.util.DeviceUtils;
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

import javax.net.ssl.TrustManagerFactory;

import app.dialog2.BaseMvvmFragment;

import app.databinding.FragmentDepositWebViewBinding;
import com.selvetia.totogaming.model.enums.PaymentMethod;

public final class WithdrawalWebFragment extends BaseMvvmFragment<FragmentDepositWebViewBinding> {

    private static final String ARG_WITHDRAWAL_URL = "withdrawal_url";
    private static final String ARG_PAYMENT_ID = "payment_Id";

    private String withdrawalUrl;
    /**
     * Selects which payment-specific link rules apply during navigation; stays 0 when the fragment
     * has no arguments.
     */
    private int paymentId;
    /**
     * Told only when a withdrawal finishes successfully; cleared in onDestroy so the fragment
     * stops holding it.
     */
    private PaymentCompleteListener listener;


    @NonNull
    public static WithdrawalWebFragment newInstance(String url, int paymentId) {
        Bundle args = new Bundle(2);
        args.putString(ARG_WITHDRAWAL_URL, url);
        args.putInt(ARG_PAYMENT_ID, paymentId);
        WithdrawalWebFragment fragment = new WithdrawalWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(PaymentCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public @NonNull
    View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = FragmentDepositWebViewBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        listener = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            withdrawalUrl = bundle.getString(ARG_WITHDRAWAL_URL);
            paymentId = bundle.getInt(ARG_PAYMENT_ID);
        }

        binding.toolbar.setNavigationOnClickListener(this::onBackClicked);

        // Runs after the arguments are read, since it builds the URL from withdrawalUrl and its
        // link rules test paymentId.
        setupWebView();
    }

    @SuppressLint({"SetJavaScriptEnabled", "StringFormatMatches"})
    private void setupWebView() {
        WebView webView = binding.webView;
        WebSettings webSettings = webView.getSettings();

        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);

        // The parts are joined with no separator, so any slash between base and path must come
        // from one of them.
        String depositUrl = UrlProvider.getPaymentUrl() + withdrawalUrl;

        webView.loadUrl(depositUrl);

        TrustManagerFactory trustManagerFactory = null;
        // Only beta builds build a trust manager; elsewhere, or when building fails, the client
        // gets null and the failure's message is logged.
        if (DeviceUtils.isBetaBuild()) {
            try {
                trustManagerFactory = createTrustManagerFactory();
            } catch (Exception e) {
                Log.d("WEB_VIEW_EXAMPLE", e.getMessage());
            }
        }
        webView.setWebViewClient(new PinnedWebViewClient(trustManagerFactory) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                Uri uri = Uri.parse(url);
                // For this payment id, a URL whose scheme URLUtil.isValidUrl rejects is offered to
                // other apps through a chooser, and returning true keeps the WebView from loading
                // it.
                if (paymentId == PaymentMethod.CUPIS_BANK_ACCOUNTS && !URLUtil.isValidUrl(url)) {
                    openChooser(uri);
                    return true;
                }

                // For payment id 647, and likewise for EASYWALLET_PAY_METHOD below, a valid URL
                // with a non-empty link parameter is opened by an outside app with the whole URI,
                // not only the link value.
                if (paymentId == 647 && URLUtil.isValidUrl(url) && !TextUtils.isEmpty(uri.getQueryParameter("link"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }

                if (paymentId == PaymentMethod.EASYWALLET_PAY_METHOD && URLUtil.isValidUrl(url) && !TextUtils.isEmpty(uri.getQueryParameter("link"))) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                    return true;
                }

                String param = uri.getQueryParameter("r");
                String path = uri.getLastPathSegment();

                // The last path segment must match ignoring case and r must be present; r must
                // also be numeric, since parseInt throws on anything else.
                if ("OnlinePaymentResult.aspx".equalsIgnoreCase(path) && param != null) {
                    int code = Integer.parseInt(param);
                    String text = uri.getQueryParameter("mes");
                    // r of 1 shows the success text with status 4 and closes as a completed
                    // payment; r of 2 shows the cancellation text with status 8 and keeps the
                    // screen open; other values show nothing. The checks below still run.
                    if (code == 1) {
                        showStatusDialog(R.string.text_withdrawal_success, 4, text);
                        closeScreen(true);
                    } else if (code == 2) {
                        showStatusDialog(R.string.text_withdrawal_cancelled_successfully, 8, text);
                    }

                }

                // An exact case-insensitive match with the web API address, after every "sport."
                // in it is removed, closes the screen without reporting completion.
                if (UrlProvider.getWebApiUrl().replace("sport.", "").equalsIgnoreCase(url)) {
                    closeScreen(false);
                }
                // Every URL no rule above returned for, including the result and API cases, ends
                // here, so PinnedWebViewClient decides how it loads.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    private InputStream decodeBase64(String certificateString) {
        byte[] certificateData = Base64.decode(certificateString, Base64.NO_WRAP);
        return new ByteArrayInputStream(certificateData);
    }

    private InputStream decodeKeyStream(String rawResourceText) {
        // Stripping the PEM markers and line breaks leaves only the base64 body to decode.
        String resultString = stripPemHeaders(rawResourceText);
        return decodeBase64(resultString);
    }

    private String readRawResource(String name) {

        // An unknown name gives id 0, and openRawResource then throws Resources.NotFoundException,
        // which this method does not catch.
        InputStream inputStream = getResources().openRawResource(getResources().getIdentifier(name, "raw", requireActivity().getPackageName()));

        Charset charset = Charset.forName(StandardCharsets.UTF_8.name());
        StringBuilder resultBuilder = new StringBuilder();

        try (Reader reader = new BufferedReader(new InputStreamReader(inputStream, charset))) {
            int ch;
            while ((ch = reader.read()) != -1) {
                resultBuilder.append((char) ch);
            }

        } catch (IOException e) {
            // A read error is only logged; the text read so far, possibly empty, is returned and
            // decoded.
            Log.d("WEB_VIEW_EXAMPLE", "read pem error");
        }

        return resultBuilder.toString();
    }

    /**
     * Builds a trust manager factory whose trust anchors are just the two certificates from the
     * raw resources named sub and root.
     */
    private TrustManagerFactory createTrustManagerFactory() throws Exception {
        TrustManagerFactory trustManagerFactory;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            InputStream subCA = loadCertificateStream("sub");
            InputStream rootCA = loadCertificateStream("root");

            Certificate subCert = cf.generateCertificate(subCA);
            Certificate rootCert = cf.generateCertificate(rootCA);

            String keyStoreType = KeyStore.getDefaultType();
            KeyStore keyStore = KeyStore.getInstance(keyStoreType);
            // load(null, null) creates an empty store; setCertificateEntry throws
            // KeyStoreException on a store that was never loaded.
            keyStore.load(null, null);

            keyStore.setCertificateEntry("sub", subCert);
            keyStore.setCertificateEntry("root", rootCert);

            String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
            trustManagerFactory = TrustManagerFactory.getInstance(tmfAlgorithm);
            trustManagerFactory.init(keyStore);

        } catch (Exception e) {
            // Any failure, such as a missing resource or bad certificate data, becomes one generic
            // exception without the original cause; setupWebView logs its message and goes on with
            // null.
            throw new Exception("Error during TrustManagerFactory initialization");
        }
        return trustManagerFactory;
    }

    /**
     * Acts only while the activity exists and is not finishing: hides the keyboard, triggers the
     * activity's back handling, then reports completion when isPaymentComplete is true and a
     * listener is set.
     */
    private void closeScreen(boolean isPaymentComplete) {
        FragmentActivity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            hideKeyboard();
            activity.onBackPressed();
            if (isPaymentComplete && listener != null) {
                listener.onPaymentComplete();
            }
        }
    }

    private void onBackClicked(View v) {
        closeScreen(false);
    }

    private InputStream loadCertificateStream(String name) {
        String rawResourceText = readRawResource(name);
        return decodeKeyStream(rawResourceText);
    }

    /**
     * Shows a withdraw message with the given status through MessageHelper; does nothing when the
     * fragment has no activity.
     */
    private void showStatusDialog(int code, int status, String text) {
        if (getActivity() == null) {
            return;
        }
        ApiResult.Builder builder = ApiResult.newBuilder()
                .setCount(R.string.text_withdraw)
                .setStatus(status);
        // A non-empty mes text is shown instead of the string resource passed as code, with each
        // semicolon turned into a space: "a;b" shows as "a b".
        if (TextUtils.isEmpty(text)) {
            builder.setCode(code);
        } else {
            builder.setText(text.replaceAll(";", " "));
        }
        ApiResult result = builder.build();

        MessageHelper.showMessage(getActivity(), result);
    }

    private void openChooser(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        Intent shareIntent = Intent.createChooser(intent, "");
        startActivity(shareIntent);
    }

    private String stripPemHeaders(String rawResourceText) {
        // Removes newlines and the BEGIN and END marker lines for both public keys and
        // certificates, so either kind of PEM text decodes the same way.
        return rawResourceText.replace("\\s+", "")
                .replace("\n", "")
                .replace("-----BEGIN PUBLIC KEY-----", "")
                .replace("-----END PUBLIC KEY-----", "")
                .replace("-----BEGIN CERTIFICATE-----", "")
                .replace("-----END CERTIFICATE-----", "");
    }
}
