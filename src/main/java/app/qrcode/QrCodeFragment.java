/*
 * Shows a dialog that draws a string as a QR code image and lets the user open that string as a
 * link. newInstance stores the string in the fragment arguments and shows the dialog.
 * onViewCreated reads the string back, renders it with ZXing, and wires the underlined code text
 * to an ACTION_VIEW intent. The action button dismisses the dialog.
 */
package app.qrcode;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import app.databinding.QrCodeDialogBinding;
import app.dialog2.BaseDialogFragment;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

public class QrCodeFragment extends BaseDialogFragment<QrCodeDialogBinding> {

    private static final String QR_CODE_KEY = "QrCodeKey";

    public static void newInstance(@NonNull FragmentManager fragmentManager, String qrCode) {
        // Capacity 1, since the bundle holds only the QR string. Passing it through arguments
        // means it is restored when the fragment is recreated.
        Bundle args = new Bundle(1);
        args.putString(QR_CODE_KEY, qrCode);

        QrCodeFragment fragment = new QrCodeFragment();
        fragment.setArguments(args);
        fragment.showWithManager(fragmentManager);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Lets the user cancel the dialog, for example with Back.
        setCancelable(true);
        // Assigns the base class's binding field, which onViewCreated then uses.
        binding = QrCodeDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.actionButton.setOnClickListener(this::onCloseClick);
        underlineText(binding.codeText);

        Bundle bundle = getArguments();
        if (bundle != null) {
            String qrCode = bundle.getString(QR_CODE_KEY, null);

            // A missing or empty string leaves both the image and the click handler unset, so
            // nothing is encoded.
            if (!TextUtils.isEmpty(qrCode)) {
                binding.codeText.setOnClickListener(view1 -> onQrClick(qrCode, view1));
                binding.qrImage.setImageBitmap(createQrBitmap(qrCode));
            }
        }

    }

    @Nullable
    private Bitmap createQrBitmap(@NonNull String qrCode) {
        QRCodeWriter writer = new QRCodeWriter();

        try {
            // The size is read back from the matrix below instead of being assumed to be 256 by
            // 256.
            BitMatrix bitMatrix = writer.encode(qrCode, BarcodeFormat.QR_CODE, 256, 256);

            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // RGB_565 is enough because only opaque black and white pixels are written.
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);

            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // Set modules become black and all others white.
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }

            return bmp;
        } catch (WriterException e) {
            e.printStackTrace();
        }

        // A failed encode returns null, which setImageBitmap shows as no image.
        return null;
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void underlineText(@NonNull TextView textView){
        UnderlineSpan spanUnderline = new UnderlineSpan();
        Spannable spannable = new SpannableString(textView.getText());
        // The span covers the whole current text, from 0 to its length. Empty text gives an empty
        // span.
        spannable.setSpan(spanUnderline, 0, textView.getText().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textView.setText(spannable, TextView.BufferType.SPANNABLE);
    }

    private void onQrClick(String qrCode, View view) {
        openLink(qrCode);
    }

    private void openLink(@NonNull String link) {
        // The raw string is parsed as a URI and handed to whichever app handles viewing it.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        startActivity(intent);
    }

}
