// Stand-in for the ad service's banner view: an empty View that takes the request and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Loads nothing, unlike the real AdView, which fetches and shows a banner, so tests see an
	 * empty view.
	 */
	public void loadAd(AdRequest adRequest) {
	}
}
