// Stand-in for the SMS billing SDK, which is not rebuilt here: init succeeds, orders answer unpaid.
package mm.sms.purchasesdk;

import android.content.Context;

public class SMSPurchase {
	private static final int INIT_OK = 100, UNPAID = 1201;

	public static SMSPurchase getInstance() {
		return new SMSPurchase();
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener) {
		listener.onBillingFinish(UNPAID, null);
	}

	public static String getReason(int code) {
		return code == INIT_OK ? "初始化成功" : code == UNPAID ? "未付费" : "错误码" + code;
	}
}
