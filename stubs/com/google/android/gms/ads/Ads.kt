// Stand-in for Google's AdMob SDK: no network, so the banner stays empty.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

object MobileAds {
    fun initialize(context: Context, listener: () -> Unit) = listener()
}

class AdRequest {
    class Builder {
        fun build() = AdRequest()
    }
}

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * The empty body requests and shows nothing, unlike the real AdView, which fetches an ad over
     * the network and displays it.
     */
    fun loadAd(request: AdRequest) {}
}
