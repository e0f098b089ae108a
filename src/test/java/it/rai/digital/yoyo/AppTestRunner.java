package it.rai.digital.yoyo;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Robolectric, with the JVM named as a device names its VM: Retrofit (and OkHttp) pick their
 * Android platform from that name, so that answers reach the app on its main thread, as on a device.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        System.setProperty("java.vm.name", "Dalvik");
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
