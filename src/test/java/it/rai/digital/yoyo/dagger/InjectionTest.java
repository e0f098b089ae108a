/*
 * Checks that dependency injection leaves no @Inject field empty. It takes the app's component,
 * builds the activity component on it, and calls each public method named inject on both with an
 * object of its parameter type. Singletons and classes built with arguments come from a prepared
 * map; anything else is built by create. After each call, every @Inject field declared on the
 * object's class and its superclasses, up to Object, must be non-null, and a failure names the
 * class and field.
 */
package it.rai.digital.yoyo.dagger;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Service;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import it.rai.digital.yoyo.core.CacheNetworkHelper;
import it.rai.digital.yoyo.core.ChromeCastWebServer;
import it.rai.digital.yoyo.core.RaiYoyoApplication;
import it.rai.digital.yoyo.core.User;
import it.rai.digital.yoyo.core.download.DownloadHelper2;
import it.rai.digital.yoyo.dagger.activityscope.ActivityComponent;
import it.rai.digital.yoyo.dagger.activityscope.DaggerActivityComponent;
import it.rai.digital.yoyo.data.local.repositories.LocalRepository;
import it.rai.digital.yoyo.data.remote.RestServiceImpl;
import it.rai.digital.yoyo.download.RaiDownloadTracker;
import it.rai.digital.yoyo.tracking.nielsen.NielsenManager;
import it.rai.digital.yoyo.ui.fragment.player.ChromeCastEventLogger;
import it.rai.digital.yoyo.ui.fragment.player.RemoteMediaClientLogger;
import it.rai.digital.yoyo.AppTestRunner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The graph that RaiYoyoApplication.onCreate builds (initDagger) and the activity component that
 * BaseActivity builds on it: each inject method of both components, on an object made as the app
 * makes it, sets every @Inject field of that object's class and superclasses.
 */
@RunWith(AppTestRunner.class)
public class InjectionTest {
    @Test
    public void everyInjectMethodSetsEveryInjectedField() throws Exception {
        RaiYoyoApplication app = (RaiYoyoApplication) RuntimeEnvironment.getApplication();
        AppComponent appComponent = app.appComponent;
        // The activity component is built on this same app component, so injections through it
        // draw on the app's own graph.
        ActivityComponent activityComponent = DaggerActivityComponent.builder().appComponent(appComponent).build();
        User user = User.Companion.getInstance();
        // the singletons and the objects made with arguments; the others come from their classes
        Map<Class<?>, Object> made = new HashMap<>();
        made.put(RaiYoyoApplication.class, app);
        made.put(User.class, user);
        made.put(LocalRepository.class, user.localRepository);
        // RestServiceImpl is taken from the component itself rather than built here.
        made.put(RestServiceImpl.class, appComponent.injectRestServiceImplDependecies());
        made.put(CacheNetworkHelper.class, CacheNetworkHelper.Companion.getInstance());
        made.put(ChromeCastWebServer.class, ChromeCastWebServer.Companion.getInstance());
        made.put(NielsenManager.class, NielsenManager.Companion.getInstance());
        made.put(ChromeCastEventLogger.class, ChromeCastEventLogger.Companion.getInstance());
        made.put(RemoteMediaClientLogger.class, RemoteMediaClientLogger.Companion.getInstance());
        // DownloadHelper2 takes a tracker argument, so it is built with the RaiDownloadTracker
        // that Koin holds.
        made.put(DownloadHelper2.class, new DownloadHelper2(KoinJavaComponent.get(RaiDownloadTracker.class)));
        for (Object[] pair : new Object[][] {{AppComponent.class, appComponent}, {ActivityComponent.class, activityComponent}}) {
            // getMethods also returns inherited public methods, so inject methods declared on a
            // parent interface are called too.
            for (Method inject : ((Class<?>) pair[0]).getMethods()) {
                if (!inject.getName().equals("inject")) continue;
                // The first parameter type is the class being injected, and picks the object from
                // the map or from create.
                Class<?> type = inject.getParameterTypes()[0];
                Object target = made.containsKey(type) ? made.get(type) : create(type);
                inject.invoke(pair[1], target);
                // The runtime class is walked, which may be a subclass of the parameter type, so
                // fields it adds are checked as well.
                for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
                    for (Field field : c.getDeclaredFields()) {
                        if (!field.isAnnotationPresent(Inject.class)) continue;
                        field.setAccessible(true);
                        assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(target));
                    }
                }
            }
        }
    }

    /** Activities and services as Robolectric makes them; fragments, receiver and listeners by their constructors. */
    private static Object create(Class<?> type) throws Exception {
        // The activity is only constructed, not created, so no lifecycle method has run before
        // inject is called.
        if (Activity.class.isAssignableFrom(type)) return Robolectric.buildActivity(type.asSubclass(Activity.class)).get();
        if (Service.class.isAssignableFrom(type)) return Robolectric.buildService(type.asSubclass(Service.class)).get();
        // Any other class needs a public no-argument constructor, or getConstructor throws
        // NoSuchMethodException and the test fails.
        return type.getConstructor().newInstance();
    }
}
