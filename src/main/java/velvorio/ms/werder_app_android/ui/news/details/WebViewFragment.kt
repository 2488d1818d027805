/*
 * Hosts a single WebView that loads the mobile news URL passed in its arguments. newInstance
 * stores the URL under the same key that onViewCreated reads. onViewCreated enables JavaScript and
 * DOM storage, installs VelvorioWebViewClient with the host activity as its page-finished
 * listener, clears saved HTTP auth credentials and then loads the page.
 */
package velvorio.ms.werder_app_android.ui.news.details

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewDatabase

import androidx.fragment.app.Fragment

import velvorio.ms.werder_app_android.databinding.FragmentWebViewBinding

class WebViewFragment : Fragment() {
    private lateinit var binding: FragmentWebViewBinding

    companion object {
        /**
         * Putting the URL in the arguments bundle means it is still available when the fragment is
         * recreated, which would not be true of a constructor parameter.
         */
        @JvmStatic
        fun newInstance(newsUrlMobile: String): WebViewFragment {
            return WebViewFragment().apply {
                arguments = Bundle().apply {
                    putString("newsUrlMobile", newsUrlMobile)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWebViewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // The cast throws if the host activity does not implement PageFinishedListener.
        binding.webview.webViewClient =
            VelvorioWebViewClient(requireContext(), activity as VelvorioWebViewClient.PageFinishedListener)
        WebViewDatabase.getInstance(this.context).clearHttpAuthUsernamePassword()
        // If the URL is missing, the WebView stays empty and the only effect is a debug log line.
        arguments?.getString("newsUrlMobile")?.let {
            binding.webview.loadUrl(it)
        } ?: run {
            Log.d("WebViewFragment", "Something went wrong, the news url mobile is null!")
        }
    }
}
