/*
 * Derives a device identifier from the Android ID, telephony device ID, SIM serial and Wi-Fi MAC
 * address. It hashes their concatenation and falls back to a UUID built from their hash codes.
 */
package com.zenreno.library.util;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class DeviceUtils {
    /**
     * 通过Android特定字段、设备ID、SIM序列号、WIFI Mac地址等信息生成设备唯一码。
     * @return 返回值非null。
     */
    public static String getDeviceUniqueId(Context context) {
        String androidId = "unknown", deviceId = "unknown", simSerialNumber = "unknown", mac = "unknown";
        // All four lookups share one try block, so a failure such as a missing permission skips
        // the rest, which keep "unknown". Each empty result is also replaced by "unknown", so
        // every string is non-null below.
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(androidId)) androidId = "unknown";
            Logger.logWithTag("DevicesUtils", "androidId: " + androidId);

            TelephonyManager telephonyManager = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = telephonyManager.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) deviceId = "unknown";
            Logger.logWithTag("DevicesUtils", "deviceId: " + deviceId);

            simSerialNumber = telephonyManager.getSimSerialNumber();
            if (TextUtils.isEmpty(simSerialNumber)) simSerialNumber = "unknown";
            Logger.logWithTag("DevicesUtils", "simSerialNumber: " + simSerialNumber);

            WifiManager wifiManager = (WifiManager)context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo winfo = wifiManager.getConnectionInfo();
            mac = winfo.getMacAddress();
            Logger.logWithTag("DevicesUtils", "mac: " + mac);
            if (TextUtils.isEmpty(mac)) mac = "unknown";
        } catch (Exception e) {
            Logger.logException(e);
        }

        String hashCode = null;
        try {
            // The concatenation order is androidId, mac, deviceId, SIM serial, so reordering
            // changes the resulting id.
            hashCode = DeviceUtil.hash(androidId + mac + deviceId + simSerialNumber);
        } catch (NoSuchAlgorithmException e) {
            Logger.logException(e);
        }
        if (TextUtils.isEmpty(hashCode)) {
            // Each 64-bit half packs two 32-bit hash codes. The mask stops sign extension: a hash
            // of -1 would otherwise fill the upper 32 bits with ones and wipe out the other code.
            hashCode = new UUID((long) androidId.hashCode() << 32 | (mac.hashCode() & 0xffffffffL), (long) deviceId.hashCode() << 32 | (simSerialNumber.hashCode() & 0xffffffffL)).toString();
            Logger.logWithTag("DevicesUtils", hashCode);
        }
        return hashCode;
    }
}
