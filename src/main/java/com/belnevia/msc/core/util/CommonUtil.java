/*
 * Builds the TDevice record describing this phone from build info, screen size and MetaDataUtil
 * values.
 */
package com.belnevia.msc.core.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.belnevia.msc.openapi.type.TDeviceType;
import com.belnevia.msc.openapi.user.TDevice;

import unnamed.MetaDataUtil;

/**
 * 常用工具
 */
public final class CommonUtil {

	/**
	 * Describes this device for the session service.
	 */
	public static TDevice createTDevice(Context context) {
		DisplayMetrics metrics = context.getResources().getDisplayMetrics();
		TDevice device = new TDevice();
		// The id and the IMEI are both set from the same MetaDataUtil value.
		device.setId(MetaDataUtil.getImei(context));
		device.setImei(MetaDataUtil.getImei(context));
		device.setType(TDeviceType.ANDROID);
		device.setModel(Build.MODEL);
		device.setOsVersion(Build.VERSION.RELEASE);
		device.setAppVersion(MetaDataUtil.getAppVersion(context));
		// Raw pixels of the current display metrics, so width and height follow the orientation at
		// call time.
		device.setScreenWidth(metrics.widthPixels);
		device.setScreenHeight(metrics.heightPixels);
		return device;
	}

	private CommonUtil() {
	}
}
