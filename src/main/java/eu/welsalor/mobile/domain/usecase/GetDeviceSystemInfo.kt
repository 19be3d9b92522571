/*
 * Collects the manufacturer, a readable model name from DeviceName and the Android release string
 * (not the API level) into a DeviceSystemInfo.
 */
package eu.welsalor.mobile.domain.usecase

import android.os.Build
import com.jaredrummler.android.device.DeviceName

public class GetDeviceSystemInfo {
    public operator fun invoke(): DeviceSystemInfo = DeviceSystemInfo(
        manufacturer = Build.MANUFACTURER,
        deviceModel = DeviceName.getDeviceName(),
        sdk = Build.VERSION.RELEASE,
    )
}
