package com.callalia.yuandiyoupin;

import static org.robolectric.Shadows.shadowOf;

import static org.junit.Assert.assertEquals;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.EditText;

import com.callalia.yuandiyoupin.app.MyApp;
import com.callalia.yuandiyoupin.core.oldbean.UserInfo;
import com.callalia.yuandiyoupin.core.ui.login.LoginActivity;
import com.callalia.yuandiyoupin.utils.click.AntiShake;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import stubserver.StubServer;

/**
 * Runs each test against the in-process stand-in server (reached through the JVM's http proxy
 * settings), with its data seeded anew, and the app's network layer started as SplashActivity does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BaseAppTest {

    protected static StubServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = new StubServer().start(0);
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        server.reset();
        Field lastId = AntiShake.class.getDeclaredField("lastId");
        lastId.setAccessible(true);
        lastId.set(null, null);
        ((MyApp) RuntimeEnvironment.getApplication()).sdk();
    }

    @After
    public void idleAfter() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (work on Schedulers.io() ends there). */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // counted in steps: the clock that tests see is Robolectric's
        for (int step = 0; step < 500; step++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting");
    }

    /** Lets the app locate: the location permissions granted and the GPS provider on. */
    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        locationManager().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Whether an AMap client still asks the GPS provider for fixes. */
    protected static boolean locating() {
        return !locationManager().getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty();
    }

    private static ShadowLocationManager locationManager() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
    }

    /**
     * Feeds GPS fixes near Shanghai until the condition holds: AMap registers on its own thread and
     * calls back only after a few fixes and some fake time.
     */
    public static void locate(Callable<Boolean> done) throws Exception {
        ShadowLocationManager slm = locationManager();
        for (int i = 0; i < 100 && slm.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int step = 0; step < 300 && !done.call(); step++) {
            if (step % 5 == 0) {
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                fix.setLatitude(31.23);
                fix.setLongitude(121.47);
                fix.setAccuracy(5);
                fix.setTime(System.currentTimeMillis());
                fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                slm.simulateLocation(fix);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(10);
        }
        waitFor(done);
    }

    /** Signs the seeded user in with that phone, as LoginActivity stores a sign-in. */
    protected static JsonObject signIn(String phone) {
        JsonObject user = server.store.find("users", "phone", phone);
        UserInfo.getInstance().setUserId(user.get("id").getAsString());
        UserInfo.getInstance().setToken(user.get("token").getAsString());
        UserInfo.getInstance().setPhone(phone);
        UserInfo.getInstance().setLogin(true);
        return user;
    }

    /** Types the phone and password into a new LoginActivity and taps 登录. */
    protected static LoginActivity login(String phone, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    /** Taps the view that opens the image picker; the picker answers with an image file. */
    protected static void pickPhoto(Activity activity, int viewId) throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(viewId).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        File file = File.createTempFile("photo", ".png", activity.getCacheDir());
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
