/*
 * Support screen that offers two phone buttons and an email button. In demo mode it also shows a
 * WebView loading a page from a string resource; otherwise it shows the contacts container. The
 * view binding is inflated in onCreateView, wired in onViewCreated and has its page load stopped
 * in onDestroyView.
 */
package support

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.ContextCompat

import app.betting.AppLiveData
import app.betting.SessionState
import app.util.DeviceUtils
import app.dialog2.BaseMvvmFragment
import app.databinding.SupportFragmentBinding

class SupportFragment : BaseMvvmFragment<SupportFragmentBinding>() {

    private val primaryPhone = "+7 (800) 555-01-01"
    private val secondaryPhone = "+7 (800) 555-01-02"

    companion object {

        @JvmStatic
        fun newInstance(): SupportFragment {
            val args = Bundle()
            // This is the shared AppLiveData instance, not the view binding; creating the fragment
            // posts false to its pendingFlag.
            val binding = AppLiveData.getInstance()
            binding.pendingFlag.postValue(false)
            val fragment =
                SupportFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Assigned after the super call; onViewCreated and loadWebPage read it afterwards.
        binding = SupportFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.webView?.stopLoading()
        super.onDestroyView()
    }

    /**
     * Init and load remote web page
     *
     * @param url remote page URL
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebPage(url: String) {
        // Returns early when the view has already been destroyed and the binding is null.
        val binding = binding ?: return
        binding.loadingView.setLoading(true)
        context?.let {
            binding.webView.setBackgroundColor(ContextCompat.getColor(it, com.xlivebet.sport.R.color.colorBackground))
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.allowContentAccess = true
        binding.webView.settings.domStorageEnabled = true
        // Appends the app tokens to the default User-Agent, so every request from this WebView
        // carries them.
        binding.webView.settings.userAgentString = "${binding.webView.settings.userAgentString} AndroidApp MobNative"
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                // Reads the fragment's current binding instead of the captured local, so a page
                // finishing after the view is destroyed hides nothing.
                this@SupportFragment.binding?.loadingView?.setLoading(false)
            }
        }
        binding.webView.loadUrl(url)
    }

    /**
     * Send email to support team
     */
    fun sendEmail() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:support@mail.example"))
        // Starts the mail app in its own task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * create intent to dial given number
     */
    fun dialNumber(number: String) {
        // Tapping a phone button does nothing until SessionState holds a generalConfig;
        // ACTION_DIAL only pre-fills the dialer and places no call.
        if (SessionState.getInstance().generalConfig != null) {
            val uri = Uri.parse("tel:$number")
            val intent = Intent(Intent.ACTION_DIAL, uri)
            startActivity(intent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The image container is always hidden.
        binding.webViewContainer.setVisibility(if (DeviceUtils.isDemoMode()) View.VISIBLE else View.GONE)
        binding.imageContainer.setVisibility(View.GONE)
        binding.primaryPhoneButton.setOnClickListener {
            dialNumber(primaryPhone)

        }
        binding.secondaryPhoneButton.setOnClickListener { dialNumber(secondaryPhone) }
        binding.emailButton.setOnClickListener { sendEmail() }
        // In demo mode the contacts container keeps its layout visibility; outside demo mode no
        // page is loaded.
        if (DeviceUtils.isDemoMode()) {
            val url = getString(com.xlivebet.sport.R.string.bzbzoc_url)
            loadWebPage(url)
        } else {
            binding.contactsContainer.visibility = View.VISIBLE
        }
    }
}
