package com.DraviTor.FishingKing;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
