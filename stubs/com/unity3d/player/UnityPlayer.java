// Stand-in for the Unity engine, which is not rebuilt here: a plain view, and a log of what is sent to the game.
package com.unity3d.player;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
	public UnityPlayer(Context context) {
		super(context);
	}

	public static void UnitySendMessage(String gameObject, String method, String message) {
		// Only logs; real Unity calls the method on that GameObject.
		Log.i("Unity", gameObject + "." + method + "(" + message + ")");
	}
}
