/*
 * Runs the splash screen against a local HTTP time service whose address is passed in the
 * timezone.url system property. On a good reply the splash stores today's date in ddMMyy form,
 * loads the remote-config defaults, pushes the local user to Firestore and starts the home screen.
 * A reply with another status, or a failed call, stores no date. The reply arrives on a background
 * OkHttp thread, so the tests wait with TestSupport.await, which polls the condition and idles the
 * main looper between tries.
 */
package nickname.generator.free.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import nickname.generator.free.HomeApp.HomeActivity;
import nickname.generator.free.Managers.RealmManager;
import nickname.generator.free.Models.User;
import nickname.generator.free.Splash.View.SplashActivity;
import nickname.generator.free.TestSupport;
import timezone.TimeZoneServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestSupport.reset();
    }

    @After
    public void tearDown() {
        // Cleared after each test, so a later test never picks up the address of a server that has
        // been stopped.
        System.clearProperty("timezone.url");
    }

    @Test
    public void launchStoresTodayLoadsDefaultsPushesUserAndOpensHome() throws Exception {
        User user = TestSupport.signedInUser();
        String uid = user.getUid();
        user.setPoints(70);
        RealmManager.save(user);
        TimeZoneServer server = TimeZoneServer.start();
        try {
            System.setProperty("timezone.url", server.baseUrl());
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Waits for the background reply to put a date in the store before any assertion runs.
            TestSupport.await(() -> RealmManager.getDateToday() != null);

            assertEquals(LocalDate.now().format(DateTimeFormatter.ofPattern("ddMMyy")), RealmManager.getDateToday());
            // A remote-config default has been loaded by the time the date is stored.
            assertEquals("5", FirebaseRemoteConfig.getInstance().getString("open_ad_random"));
            // The user saved with 70 points is in users/<uid> after the launch.
            User pushed = FirebaseFirestore.getInstance().collection("users").document(uid).get().getResult().toObject(User.class);
            assertEquals(70, pushed.getPoints());
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            server.stop();
        }
    }

    @Test
    public void statusOtherThanOkOrFailedCallStoresNothing() throws Exception {
        AtomicInteger served = new AtomicInteger();
        // Port 0 lets the system pick a free port on the loopback address. The handler counts
        // every request it answers.
        HttpServer failed = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        failed.createContext("/", exchange -> {
            // A well-formed reply whose status is FAILED, sent with HTTP 200, so that only the
            // status field can cause the rejection.
            byte[] body = "{\"status\":\"FAILED\",\"formatted\":\"2020-01-02 03:04:05\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
            served.incrementAndGet();
        });
        failed.start();
        String url = "http://127.0.0.1:" + failed.getAddress().getPort() + "/";
        try {
            System.setProperty("timezone.url", url);
            Robolectric.buildActivity(SplashActivity.class).setup();
            // The callback has run once the request was served and OkHttp's call thread is done.
            TestSupport.await(() -> served.get() == 1 && Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(t -> t.getName().startsWith("OkHttp " + url)));
            TestSupport.idle();
            // Even after the reply was handled and the posted work ran, no date is stored.
            assertNull(RealmManager.getDateToday());
        } finally {
            failed.stop(0);
        }

        // The server has stopped, so the same address now refuses the connection. The test waits
        // for the iterator's onFailure log line and checks that still nothing is stored.
        System.setProperty("timezone.url", url);
        Robolectric.buildActivity(SplashActivity.class).setup();
        TestSupport.await(() -> ShadowLog.getLogsForTag("SplashIteratorImpl").stream()
                .anyMatch(log -> log.msg.startsWith("onFailure")));
        assertNull(RealmManager.getDateToday());
    }
}
