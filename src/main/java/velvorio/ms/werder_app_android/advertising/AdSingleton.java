/*
 * Holds one shared instance, built on the first getInstance() call through the holder class's lazy
 * initialization; createInterstitial() does nothing.
 */
package velvorio.ms.werder_app_android.advertising;

public class AdSingleton {

    public static final class InstanceHolder {
        public static final AdSingleton instance = new AdSingleton();
    }

    public static AdSingleton getInstance() {
        return InstanceHolder.instance;
    }

    public void createInterstitial() {
        //do nothing
    }
}
