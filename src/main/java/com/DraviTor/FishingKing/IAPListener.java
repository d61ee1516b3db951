/*
 * Relays the SMS purchase SDK's callbacks to the app. The init result is posted to the handler,
 * while a billing result becomes a string sent to a Unity object picked by the static
 * UnityPlayerNativeActivity.BuyType: 0 goes to VIPBuyPopup, 1 to NewCoinShop. After either send,
 * BuyType becomes 2, so later callbacks send nothing to Unity while it stays 2.
 */
package com.DraviTor.FishingKing;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;
import mm.sms.purchasesdk.SMSPurchase;

public class IAPListener implements OnSMSPurchaseListener {
	private final String TAG = "IAPListener";

	private UnityPlayerNativeActivity context;
	private IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		// The cast throws ClassCastException unless the context is a UnityPlayerNativeActivity.
		this.context = (UnityPlayerNativeActivity) context;
		this.iapHandler = iapHandler;
	}

	@Override
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		// The message carries 10000 as its what field, and sendToTarget delivers it on the thread
		// that runs iapHandler.
		Message msg = iapHandler.obtainMessage(10000);
		// A fixed prefix followed by the SDK's reason text for the status code.
		msg.obj = "\u521d\u59cb\u5316\u7ed3\u679c\uff1a" + SMSPurchase.getReason(code);
		msg.sendToTarget();
	}

	@Override
	public void onBillingFinish(int code, HashMap orderInfo) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = null;
		iapHandler.obtainMessage(10001);
		Log.i("unity", "***************************************");
		Log.i("unity", "BillingFinish");
		Log.i("unity", "Status Code = " + code);
		Log.i("unity", "***************************************");
		// 支付成功
		if (code == 1001) {
			// 获取计费代码和订单号
			if (orderInfo != null) {
				result = "";
				// Gives "paycode,tradeID", e.g. "P1,T9"; a blank paycode gives ",T9", a blank
				// tradeID gives "P1". A null orderInfo leaves result null.
				String paycode = (String) orderInfo.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0)
					result += paycode;
				String tradeID = (String) orderInfo.get("TradeID");
				if (tradeID != null && tradeID.trim().length() != 0)
					result += "," + tradeID;
				Log.i("unity", "***************************************");
				Log.i("unity", "paycode = " + paycode);
				Log.i("unity", "tradeID = " + tradeID);
				Log.i("unity", "result = " + result);
				Log.i("unity", "***************************************");
			}
			// With any BuyType other than 0 or 1, the result is built but never reaches Unity.
			if (UnityPlayerNativeActivity.BuyType == 0) {
				Log.i("unity", "***************************************");
				Log.i("unity", "Request goods send Unity (VIP)");
				Log.i("unity", "***************************************");
				// UnitySendMessage calls VIPSendNet on the VIPBuyPopup object with result, which
				// may be null.
				UnityPlayer.UnitySendMessage("VIPBuyPopup", "VIPSendNet", result);
				UnityPlayerNativeActivity.BuyType = 2;
			} else if (UnityPlayerNativeActivity.BuyType == 1) {
				Log.i("unity", "***************************************");
				Log.i("unity", "Request goods send Unity (Coin)");
				Log.i("unity", "***************************************");
				UnityPlayer.UnitySendMessage("NewCoinShop", "BuySendNet", result);
				UnityPlayerNativeActivity.BuyType = 2;
			}

		} else {
			result = "\u8ba2\u8d2d\u7ed3\u679c\uff1a" + SMSPurchase.getReason(code);
			if (UnityPlayerNativeActivity.BuyType == 0) {
				UnityPlayer.UnitySendMessage("VIPBuyPopup", "VIPSendNet", result);
				UnityPlayerNativeActivity.BuyType = 2;
			} else if (UnityPlayerNativeActivity.BuyType == 1) {
				UnityPlayer.UnitySendMessage("NewCoinShop", "BuySendNet", result);
				UnityPlayerNativeActivity.BuyType = 2;
			}
		}
		// Prints "null" when code 1001 arrives without order info.
		System.out.println(result);

	}
}
