package velvorio.ms.werder_app_android.util.ui_utils;

import android.app.ActivityManager;
import android.content.Context;

public class Memory {
  /**
   * Cached information on the available memory for later use.
   */
  public static int memoryClassMb = 64;

  /**
   * Caches the memory class of the device.
   */
  public static void init(Context context) {
    // getMemoryClass gives the app's heap limit in megabytes. Until init runs, 64 is assumed.
    ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    memoryClassMb = am.getMemoryClass();
  }

  /**
   * @return true if we should use large caches.
   */
  public static boolean canAffordMemoryCache() {
    return memoryClassMb > 32;
  }

  /**
   * Transitions are currently always disabled.
   *
   * @return true if we can afford transitions
   */
  public static boolean canAffordTransitions() {
    return false;
  }

  public static int getRecyclerCacheSize() {
    // Example: 64 MB or less gives 0, 96 or 128 gives 1, and 192 or more gives 2.
    if (memoryClassMb <= 64) {
      return 0;
    } else if (memoryClassMb <= 128) {
      return 1;
    } else {
      return 2;
    }
  }

  public static boolean shouldUseSmallMemoryCache() {
    // Uses the same 128 MB bound as getRecyclerCacheSize.
    return memoryClassMb <= 128;
  }
}
