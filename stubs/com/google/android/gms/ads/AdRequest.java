// Stand-in for the ad service's request: it carries nothing and is only handed to AdView.loadAd.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		/**
		 * Drops the device id, which the real builder records so that device receives test ads.
		 */
		public Builder addTestDevice(String deviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
