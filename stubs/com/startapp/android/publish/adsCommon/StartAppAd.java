// Stand-in for the StartApp ad SDK's ad, which is not rebuilt here: it loads and shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
	/**
	 * The context is ignored here; the SDK's ad keeps it to fetch ads.
	 */
	public StartAppAd(Context context) {
	}

	public void loadAd() {
	}

	public void showAd() {
	}

	public void onResume() {
	}

	public void onPause() {
	}
}
