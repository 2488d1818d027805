/*
 * Base for drawer screens that show web content: it sets up the toolbar, sends a screen view on
 * every resume using screenName, and turns mailto: and tel: links into email and dialer intents.
 */
package velvorio.ms.werder_app_android.ui.web

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.util.Patterns
import velvorio.ms.werder_app_android.R
import velvorio.ms.werder_app_android.tracking.AppTracking
import velvorio.ms.werder_app_android.ui.base.DrawerActivity

abstract class BaseWebViewActivity : DrawerActivity() {

    override var screenName: String? = ""

    /**
     * Needs the subclass's toolbar to be readable, so call it only after the layout has been set.
     */
    fun initToolbar(title: String?) {
        toolbar.setTitleTextColor(Color.WHITE)
        toolbar.title = title

        setSupportActionBar(toolbar)
        supportActionBar?.run {
            setHomeAsUpIndicator(R.drawable.ic_menu_drawer_white)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * True for any string starting with "mailto:", or for a nonempty bare address that fully
     * matches Patterns.EMAIL_ADDRESS; an empty string gives false.
     */
    fun isEmail(target: CharSequence): Boolean {
        return target.toString().startsWith("mailto:") || target.isNotEmpty() && Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    fun isPhoneNumber(target: String): Boolean {
        return target.startsWith("tel:")
    }

    override fun onResume() {
        super.onResume()
        AppTracking.sendScreenView(this, screenName)
    }

    /**
     * Every "mailto:" in the text is removed, and what is left goes in as the only recipient.
     */
    fun openEmailClient(address: String) {
        val intent = Intent(android.content.Intent.ACTION_SEND)
        intent.type = "plain/text"
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, arrayOf(address.replace("mailto:", "")))
        startActivity(Intent.createChooser(intent, getString(R.string.action_send_email)))
    }

    fun setupPhoneCall(phoneNumber: String?) {
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber))
        startActivity(Intent.createChooser(intent, getString(R.string.action_phonecall)))
    }
}
