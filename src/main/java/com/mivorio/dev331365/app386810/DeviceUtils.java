package com.mivorio.dev331365.app386810;

import android.app.Activity;
import android.provider.Settings;

public final class DeviceUtils {
   /**
    * False when the device's animator duration scale is set to 0 (animations off).
    */
   public static boolean isAnimationEnabled(Activity activity) {
      float scale = Settings.Global.getFloat(activity.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0F);
      return scale != 0.0F;
   }
}
