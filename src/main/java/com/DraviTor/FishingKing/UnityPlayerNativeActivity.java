/*
 * Hosts the Unity view and the SMS billing flow: onCreate builds the one listener and starts the
 * SDK with it, and order reuses that listener, so order needs onCreate to have run first.
 */
package com.DraviTor.FishingKing;

import android.app.Activity;
import android.os.Bundle;

import com.unity3d.player.UnityPlayer;

import mm.sms.purchasesdk.SMSPurchase;

public class UnityPlayerNativeActivity extends Activity {
	// What the pending order is for: 0 VIP popup, 1 coin shop, 2 nothing.
	public static int BuyType = 2;

	private IAPListener listener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new UnityPlayer(this));
		listener = new IAPListener(this, new IAPHandler(this));
		SMSPurchase.getInstance().smsInit(this, listener);
	}

	// The game's scripts buy through this.
	public void order(String paycode, int buyType) {
		// Set before smsOrder, because the result can arrive inside that call and is routed to a
		// shop by this value.
		BuyType = buyType;
		SMSPurchase.getInstance().smsOrder(this, paycode, listener);
	}
}
