package com.selvetia.totogaming.application.main;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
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

import com.selvetia.totogaming.model.enums.AppsType;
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
    private AsyncTask<?, ?, ?> downloadTask;

    /**
     * Shows the checking updates UI state.
     */
    private void showCheckingUpdates() {
        binding.container.setVisibility(View.VISIBLE);
        statusText = binding.messageText;
        statusText.setText(getString(R.string.text_checking_updates));
        statusText.setText(getString(R.string.text_checking_updates));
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

        if (type == AppsType.PWAPP) {
            binding.titleText.setText(R.string.download_pwapp_message);
        } else if (type == AppsType.BELOTE) {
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
            // The download failed: the dialog, which cannot be cancelled and hides its buttons
            // while downloading, closes.
            dismissAllowingStateLoss();
            return;
        }

        String fileExtension = MimeTypeMap.getFileExtensionFromUrl(apkFile.getAbsolutePath());
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension);
        Uri uri;

        int sdkVersion = Build.VERSION.SDK_INT;

        if (sdkVersion >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(requireActivity(), "com.xlivebet.sport.provider", apkFile);
        } else {
            uri = Uri.fromFile(apkFile);
        }

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        if (sdkVersion >= Build.VERSION_CODES.O && getActivity() != null) {
            boolean canInstallApp = getActivity().getPackageManager().canRequestPackageInstalls();
            if (!canInstallApp) {
                // Ask for the install permission first, then open the installer
                Intent intent1 = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                        .setData(Uri.parse(String.format("package:%s", getActivity().getPackageName())));
                getActivity().startActivities(new Intent[]{intent, intent1});
                getActivity().finish();
                return;
            }
        }

        startActivity(intent);
        requireActivity().finish();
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

        if (type == AppsType.PWAPP) {
            downloadTask = new ApkDownloadTask(requireActivity().getExternalCacheDir(), this)
                    .execute(SessionState.getInstance().getGeneralConfig().getUrls().getPwappAppUrl());
        } else if (type == AppsType.BELOTE) {
            downloadTask = new ApkDownloadTask(requireActivity().getExternalCacheDir(), this)
                    .execute(SessionState.getInstance().getGeneralConfig().getUrls().getBeloteAppUrl());
        }
    }

    /**
     * Handles the cancel button click.
     */
    private void onCancelClicked(View view) {
        dismiss();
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
        fragment.setArguments(args);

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
                statusText.setText(String.format(Locale.getDefault(), getString(R.string.download_progress_text), progress));
            }
        }
    }

    @Override
    public void onComplete(File apkFile) {
        installApk(apkFile);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        setCancelable(false);
        binding = DownloadApplicationDialogBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // A download still running ends with the dialog, so it never reports to a dialog that is gone.
        if (downloadTask != null) {
            downloadTask.cancel(true);
        }
        progressBar = null;
        statusText = null;
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            downloadType = getArguments().getInt("type");
        }
        setupButtons(downloadType);
    }
}
