/*
 * Shows the logged-in player's account id as text and as a Code 128 barcode image, and closes the
 * screen from the action button. onViewCreated reads the user from SessionState, turns the id into
 * a string and passes it to createBarcode. createBarcode encodes the string with ZXing and paints
 * the matrix into a bitmap pixel by pixel.
 */
package app.deposit.barcode;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.selvetia.totogaming.model.rest.data.response.account.UserData;

import app.betting.SessionState;
import app.databinding.QrCodeDialogBinding;
import app.dialog2.BaseMvvmFragment;

/**
 * Deposit method 16, paid in cash at a terminal or cashier: the screen shows the player's account
 * id as text and as a barcode to be scanned there. It gets no payment listener, since the deposit
 * is completed outside the app.
 */
public class BarcodeDepositFragment extends BaseMvvmFragment<QrCodeDialogBinding> {

    /**
     * The width and height in pixels requested from the encoder; the bitmap takes its actual size
     * from the matrix that comes back.
     */
    private static final int BARCODE_WIDTH = 600;

    private static final int BARCODE_HEIGHT = 200;

    @NonNull
    public static BarcodeDepositFragment newInstance() {
        return new BarcodeDepositFragment();
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The binding is inflated without being attached, and its root is returned so that the
        // fragment's container receives it.
        binding = QrCodeDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The action button leaves the screen through popBackStack.
        binding.actionButton.setOnClickListener(v -> popBackStack());

        // Without a logged-in user there is no account to pay into, so the image stays blank.
        UserData userData = SessionState.getInstance().getUserData();
        if (userData != null) {
            // One string feeds both the label and the barcode, so the printed digits match what is
            // scanned.
            String accountId = String.valueOf(userData.getId());
            binding.codeText.setText(accountId);
            binding.qrImage.setImageBitmap(createBarcode(accountId));
        }
    }

    @Nullable
    private Bitmap createBarcode(@NonNull String code) {
        try {
            // Encodes the string as CODE_128 at the requested 600 by 200 size.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // RGB_565 is enough for pure black and white, and it uses two bytes per pixel instead
            // of four.
            Bitmap bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
            for (int x = 0; x < width; x++) {
                for (int y = 0; y < height; y++) {
                    // Set bits become black bars and clear bits white; a 600 by 200 matrix means
                    // 120000 setPixel calls.
                    bmp.setPixel(x, y, bitMatrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            return bmp;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        // On WriterException the method returns null, and setImageBitmap(null) leaves the image
        // view empty.
        return null;
    }
}
