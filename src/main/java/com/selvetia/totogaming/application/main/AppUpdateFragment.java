package com.selvetia.totogaming.application.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import app.betting.ApkDownloadTask;
import app.betting.SessionState;
import app.databinding.DownloadApplicationDialogBinding;
import app.dialog2.BaseDialogFragment;

import com.xlivebet.sport.R;

import java.io.File;
import java.util.Locale;

/**
 * Dialog that downloads one of the companion apps, shows the download progress and starts its installation.
 */
public final class AppUpdateFragment extends BaseDialogFragment<DownloadApplicationDialogBinding> implements ApkDownloadTask.DownloadListener {

    private TextView statusText;
    private ProgressBar progressBar;
    private int downloadType;

    /**
     * Shows the checking updates UI state.
     */
    private void showCheckingUpdates() {
        binding.container.setVisibility(View.VISIBLE);
        statusText = binding.messageText;
        statusText.setText(z2(R.string.text_checking_updates));
        statusText.setText(z2(R.string.text_checking_updates));
        progressBar = binding.progressBar;
        progressBar.setIndeterminate(true);

        binding.secondaryButton.setVisibility(View.GONE);
        binding.primaryButton.setVisibility(View.GONE);
        binding.subtitleText.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);
    }

    /**
     * Sets up the button click listeners and the message for the download type.
     *
     * @param type The download type (1 for the PWA app, 0 for the sport app)
     */
    private void setupButtons(int type) {
        binding.secondaryButton.setOnClickListener(v -> startDownload(type, v));
        binding.primaryButton.setOnClickListener(this::onCancelClicked);

        if (type == 1) {
            binding.titleText.setText(R.string.download_pwapp_message);
        } else if (type == 0) {
            binding.titleText.setText(R.string.download_sport_message);
        }
    }

    /**
     * Installs the downloaded APK file.
     *
     * @param apkFile the downloaded APK file
     */
    private void installApk(File apkFile) {
        if (apkFile == null) {
            return;
        }

        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(apkFile.getAbsolutePath());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        Uri uri;

        int sdkVersion = Build.VERSION.SDK_INT;

        if (sdkVersion >= Build.VERSION_CODES.N) {
            uri = FileProvider.f(b4(), "com.xlivebet.sport.provider", apkFile);
        } else {
            uri = Uri.fromFile(apkFile);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        if (sdkVersion >= Build.VERSION_CODES.O && S1() != null) {
            boolean canInstallApp = S1().getPackageManager().canRequestPackageInstalls();
            if (!canInstallApp) {
                // Ask for the install permission first, then open the installer
                Intent intent1 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        .setData(Uri.parse(String.format("package:%s", S1().getPackageName())));
                S1().startActivities(new Intent[]{intent, intent1});
                S1().finish();
                return;
            }
        }

        v4(intent);
        b4().finish();
    }

    /**
     * Starts the download process for the specified app type.
     *
     * @param type The download type (1 for the PWA app, 0 for the sport app)
     * @param view The button view that was clicked
     */
    private void startDownload(int type, View view) {
        if (SessionState.getInstance().getGeneralConfig() == null) {
            return;
        }

        showCheckingUpdates();

        if (type == 1) {
            new ApkDownloadTask(b4().getExternalCacheDir(), this)
                    .execute(SessionState.getInstance().getGeneralConfig().getUrls().getPwappAppUrl());
        } else if (type == 0) {
            new ApkDownloadTask(b4().getExternalCacheDir(), this)
                    .execute(SessionState.getInstance().getGeneralConfig().getUrls().getBeloteAppUrl());
        }
    }

    /**
     * Handles the cancel button click.
     */
    private void onCancelClicked(View view) {
        C4();
    }

    /**
     * Creates a new instance of AppUpdateFragment with the specified type.
     *
     * @param type The download type (1 for the PWA app, 0 for the sport app)
     * @return A new AppUpdateFragment instance
     */
    @NonNull
    public static AppUpdateFragment newInstance(int type) {
        Bundle args = new Bundle(/* capacity= */ 1);
        args.putInt("type", type);

        AppUpdateFragment fragment = new AppUpdateFragment();
        fragment.j4(args);

        return fragment;
    }

    // ApkDownloadTask.DownloadListener implementation
    @Override
    public void onProgress(int progress) {
        if (progress == 0) {
            return;
        }
        if (progressBar != null) {
            if (progress > 0) {
                progressBar.setIndeterminate(false);
            }
            progressBar.setProgress(progress);
            if (statusText != null) {
                statusText.setText(String.format(Locale.getDefault(), z2(R.string.download_progress_text), progress));
            }
        }
    }

    @Override
    public void onComplete(File apkFile) {
        installApk(apkFile);
    }

    @NonNull
    @Override
    public View c3(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.c3(inflater, container, savedInstanceState);
        M4(false);
        binding = DownloadApplicationDialogBinding.inflate(inflater, container, false);
        return binding.H();
    }

    @Override
    public void d3() {
        progressBar = null;
        statusText = null;
        super.d3();
    }

    @Override
    public void x3(@NonNull View view, Bundle savedInstanceState) {
        super.x3(view, savedInstanceState);
        if (W1() != null) {
            downloadType = W1().getInt("type");
        }
        setupButtons(downloadType);
    }
}
