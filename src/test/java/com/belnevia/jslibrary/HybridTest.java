/*
 * Drives the page activity behind the bundled hybrid app through its JavaScript bridge methods
 * under Robolectric, and also covers the QR scan screen, the in-app browser and the sign-in flow.
 * Bridge results are observed as the last URL the page's WebView was told to load, since each
 * callback reaches the page as a "javascript:name(...)" URL; lastLoaded reads it and callback
 * hands the inherited await a condition on it. openGuide is the common start of most tests: it
 * waits for the bundled files, taps the home grid and builds the page from the intent that tap
 * started. Pictures is registered per test under a picker or media store authority and answers
 * with the single path held in its static field, so a test sets that path before the picture is
 * picked. qr and qrPicture make ZXing QR codes for the scan tests.
 */
package com.belnevia.jslibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.content.pm.PackageManager;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.belnevia.jslibrary.alarm.AlarmHelper;
import com.belnevia.jslibrary.decode.Decoding;
import com.belnevia.jslibrary.http.FileManager;
import com.belnevia.identity.view.LoginActivity;
import com.belnevia.msc.core.MscGuice;
import com.belnevia.msc.core.Session;
import com.belnevia.msc.openapi.user.TSessionService;
import com.belnevia.sdk.model.guice.GuiceLoader;
import com.belnevia.widget.activity.gallery.GalleryActivity;
import com.belnevia.wisedu.HomeScreens;
import com.belnevia.wisedu.StartTest;
import com.belnevia.wisedu.activity.WebBroswerActivity_;
import com.belnevia.wisedu.activity.qrcode.main.DecoderActivity;
import com.belnevia.wisedu.activity.qrcode.main.showDetailActivity;
import com.belnevia.wisedu.bean.launcher.LauncherHandler;
import com.dlazaro.qrcodereaderview.QRCodeReaderView;
import com.belnevia.wisedu.activity.HomeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import com.sun.net.httpserver.HttpServer;

import server.CloudServer;
import unnamed.AuthHelper;
import unnamed.AuthListener;
import unnamed.DownloadManager;

/**
 * The bundled hybrid app, opened from the home grid, and its bridge "android" at work; the QR
 * scan screen, the browser's share data and the sign-in broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class HybridTest extends HomeScreens {

    /** The guide page as the home grid opens it, once the bundled apps are copied out. */
    private static DetailActivity openGuide() throws Exception {
        // The guide's HTML file under the JS app folder marks that the bundled apps have been
        // copied out; the grid is tapped only after the file appears, so the page never opens on a
        // missing file.
        File page = new File(FilePathManager.getFileJsAppPath(RuntimeEnvironment.getApplication()), "plugin.apis/guide.html");
        await(page::exists);
        // tapOnHome gives back the intent the grid started; checking its target pins that the
        // entry opens DetailActivity, and setup() then takes that activity through create, start
        // and resume.
        Intent intent = tapOnHome("Campus Guide");
        assertEquals(DetailActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
    }

    /**
     * Bridge answers reach the page as loadUrl("javascript:...") calls, so the shadow's last
     * loaded URL shows the most recent callback or page load.
     */
    private static String lastLoaded(DetailActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.detail_webview)).getLastLoadedUrl();
    }

    /** Waits for the page to be handed a call of this JS callback; the call. */
    private static String callback(DetailActivity page, String name) throws InterruptedException {
        // For name "onNotes" the condition holds once the last URL starts with
        // "javascript:onNotes("; the whole call, arguments included, is then returned for the test
        // to search.
        await(() -> lastLoaded(page).startsWith("javascript:" + name + "("));
        return lastLoaded(page);
    }

    @Test
    public void guideOpensFromTheHomeGridWithItsTitleAndTheBridge() throws Exception {
        DetailActivity page = openGuide();
        assertEquals("Campus Guide", ((TextView) page.findViewById(R.id.detail_title)).getText().toString());
        WebView web = page.findViewById(R.id.detail_webview);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/plugin.apis/guide.html"));
        assertSame(page, shadowOf(web).getJavascriptInterface("android"));
        // The bridge object registered as "android" must be the activity itself, and file pages
        // must not be given universal file access.
        assertFalse(web.getSettings().getAllowUniversalAccessFromFileURLs());

        page.setTitleTxt("Map");
        // Idling the main looper runs any work setTitleTxt posted to the main thread before the
        // title view is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Map", ((TextView) page.findViewById(R.id.detail_title)).getText().toString());
    }

    @Test
    public void theSignedInUserReachesThePageItsPasswordInTripleDes() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        GuiceLoader.getInjector().getInstance(LauncherHandler.class).start(home, "scc://login");
        // The launcher's login URI starts LoginActivity, which is built from that started intent
        // so the sign-in happens in this session before the guide opens.
        StartTest.signIn(Robolectric.buildActivity(LoginActivity.class, shadowOf(home).getNextStartedActivity()).setup().get(), "student1", "student1pw");
        DetailActivity page = openGuide();
        assertEquals("student1", page.getUserName());
        assertEquals(AuthHelper.getInstance(page).getToken(), page.openToken());

        // The key is read from the app's manifest meta-data, and the page's DES password is Base64
        // without line breaks of a DESede/ECB/PKCS5 encryption; decrypting it must give back the
        // plain password.
        String key = page.getPackageManager().getApplicationInfo(page.getPackageName(), PackageManager.GET_META_DATA).metaData.getString("des3Key");
        Cipher des3 = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        des3.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes("UTF-8"), "DESede"));
        assertEquals("student1pw", new String(des3.doFinal(Base64.decode(page.getDesPassword(), Base64.NO_WRAP)), "UTF-8"));
        assertEquals("student1pw", page.getPassword());

        // a page from elsewhere gets neither
        WebView web = page.findViewById(R.id.detail_webview);
        // Starting a page from another host makes the activity drop the credentials, so both
        // password getters return null afterwards.
        shadowOf(web).getWebViewClient().onPageStarted(web, "http://www.example.org/next", null);
        assertNull(page.getPassword());
        assertNull(page.getDesPassword());
    }

    @Test
    public void showImageOpensTheGalleryAtTheGivenPicture() throws Exception {
        DetailActivity page = openGuide();
        // The file server's base is derived from the hybrid server URL by swapping its "hybrid/"
        // segment for "fs/".
        String fs = page.getServerUrl().replace("hybrid/", "fs/");
        // Index "1" is matched with three comma-separated URLs and three titles; ViewPager items
        // count from zero, so the gallery must open on the second picture.
        page.showImage("1", fs + "1.png," + fs + "2.png," + fs + "3.png", "One,Two,Three", "", "");
        GalleryActivity gallery = Robolectric.buildActivity(GalleryActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
        // The pager is reached as the first child of the first child of the content frame, so this
        // lookup depends on the gallery's layout depth.
        ViewPager pager = (ViewPager) ((ViewGroup) ((ViewGroup) gallery.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void postedJsonIsKeptByTheServerAndAnsweredToTheCallback() throws Exception {
        DetailActivity page = openGuide();
        // The callback must get back the posted note together with a code of 0.
        page.getJsonByPost(page.getServerUrl() + "notes", "onNotes", "{\"note\":\"Bring a pen\"}");
        String first = callback(page, "onNotes");
        assertTrue(first, first.contains("\"note\":\"Bring a pen\"") && first.contains("\"code\":0"));

        // Only the path "notes" is given here, not the full URL, and the list still holds the
        // note, so the server keeps what was posted between the two calls.
        page.getJsonByGet("notes", "onList", "get");
        assertTrue(callback(page, "onList").contains("Bring a pen"));
    }

    @Test
    public void aPictureFromTheAlbumReachesThePage() throws Exception {
        DetailActivity page = openGuide();
        File picture = new File(page.getFilesDir(), "lake.png");
        // The file's bytes are never decoded; only its path travels to the page.
        Files.write(picture.toPath(), new byte[] {1, 2, 3});
        Pictures.path = picture.getPath();
        // Every query on this authority returns the path set just above, so the picked URI
        // resolves to that file.
        Robolectric.setupContentProvider(Pictures.class, "pictures");

        page.callSysAlbum("onPicture");
        ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // The picker's answer is a content URI; the page looks up its data column through the
        // provider and passes the resulting file path to onPicture in single quotes.
        shadowOf(page).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/1")));
        assertEquals("javascript:onPicture('" + picture.getPath() + "')", lastLoaded(page));
    }

    @Test
    public void theCameraCallsThePageBackOnlyWithAPicture() throws Exception {
        DetailActivity page = openGuide();
        // at target 22 the platform makes the output file and asks the media store to scan it
        Robolectric.setupContentProvider(Pictures.class, MediaStore.AUTHORITY);
        // A cancelled shot must leave the last loaded URL untouched, so no callback is made
        // without a picture.
        page.callSysCamera("onPhoto");
        ShadowActivity.IntentForResult shot = shadowOf(page).getNextStartedActivityForResult();
        String before = lastLoaded(page);
        shadowOf(page).receiveResult(shot.intent, android.app.Activity.RESULT_CANCELED, null);
        assertEquals(before, lastLoaded(page));

        page.callSysCamera("onPhoto");
        shot = shadowOf(page).getNextStartedActivityForResult();
        // An OK result with no data intent still yields a callback whose path lies under the app's
        // camera folder.
        shadowOf(page).receiveResult(shot.intent, android.app.Activity.RESULT_OK, null);
        assertTrue(lastLoaded(page), lastLoaded(page).startsWith("javascript:onPhoto('" + FilePathManager.getFileCameraPath(page)));
    }

    @Test
    public void anAlarmSetThroughTheBridgeRingsInAlarmReceiver() throws Exception {
        // a new process: the helper keeps the first context it is given
        ReflectionHelpers.setStaticField(AlarmHelper.class, "sInstance", null);
        DetailActivity page = openGuide();
        // The expected trigger is the given local "year-month-day hour:minute" text;
        // GregorianCalendar counts months from zero, so 0 there is January.
        page.openAlarmClock(7, "2030-01-01 08:00", "Lecture in A101");
        ShadowAlarmManager alarms = shadowOf((AlarmManager) page.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(new java.util.GregorianCalendar(2030, 0, 1, 8, 0).getTimeInMillis(), alarm.getTriggerAtMs());

        // Firing runs the alarm's receiver and idling runs what it posted; afterwards no alarm
        // remains scheduled and the last view added to the window manager must be the alarm dialog
        // titled with the given text.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(alarms.peekNextScheduledAlarm());
        WindowManager wm = (WindowManager) page.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        java.util.List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews();
        View shown = views.get(views.size() - 1);
        assertEquals("Lecture in A101", ((TextView) shown.findViewById(R.id.alarm_dialog_title)).getText().toString());
    }

    /**
     * NATIVE graphics mode gives real bitmap pixels and PNG encoding, which qrPicture needs to
     * write a decodable code.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aScannedQrPictureGivesItsTextToThePage() throws Exception {
        DetailActivity page = openGuide();
        File png = qrPicture(page, "ROOM A101");
        page.twoDimension("onScan");
        ShadowActivity.IntentForResult scan = shadowOf(page).getNextStartedActivityForResult();
        ActivityController<Decoding> controller = Robolectric.buildActivity(Decoding.class, scan.intent).setup();
        Decoding decoding = controller.get();

        // The restart button opens the picture picker from inside the scan screen.
        decoding.findViewById(R.id.restart).performClick();
        Intent pick = shadowOf(decoding).getNextStartedActivityForResult().intent;
        // Pausing before the result and resuming after mirrors returning from the picker, which
        // the scan screen may rely on to handle the picked file.
        controller.pause();
        shadowOf(decoding).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        controller.resume();
        // Each round idles the main looper for up to a second so decoding work can finish; the
        // scan screen finishes once it has a result.
        await(() -> {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            return decoding.isFinishing();
        });
        // The scan screen's result is passed on to the page, which must call onScan with the
        // decoded text.
        shadowOf(page).receiveResult(scan.intent, shadowOf(decoding).getResultCode(), shadowOf(decoding).getResultIntent());
        assertEquals("javascript:onScan('ROOM A101')", lastLoaded(page));
    }

    @Test
    public void aPickedPictureThatIsGoneClosesTheScansWaitDialog() throws Exception {
        DetailActivity page = openGuide();
        page.twoDimension("onScan");
        ActivityController<Decoding> controller = Robolectric.buildActivity(Decoding.class, shadowOf(page).getNextStartedActivityForResult().intent).setup();
        Decoding decoding = controller.get();
        decoding.findViewById(R.id.restart).performClick();
        Intent pick = shadowOf(decoding).getNextStartedActivityForResult().intent;
        controller.pause();
        // The picked URI names a file that does not exist in the files folder.
        shadowOf(decoding).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(decoding.getFilesDir(), "gone.png"))));
        controller.resume();
        await(() -> {
            ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            // Each round idles the looper until the latest dialog, the scan's wait dialog, is no
            // longer showing.
            return !ShadowDialog.getLatestDialog().isShowing();
        });
        // The scan screen stays open after the failed read.
        assertFalse(decoding.isFinishing());
    }

    @Test
    public void aDownloadLandsInTheGivenFolder() throws Exception {
        DetailActivity page = openGuide();
        String fs = page.getServerUrl().replace("hybrid/", "fs/");
        // The folder "guide" is taken under the JS app path, so the file lands at that folder
        // joined with the given name.
        page.downLoadFile(fs + "timetable.txt", "guide", "timetable.txt", "");
        File file = new File(FilePathManager.getFileJsAppPath(page) + "/guide", "timetable.txt");
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        // When the download completes the page starts an activity for the file's URI, and its
        // bytes must equal the stub server's copy.
        assertEquals(Uri.fromFile(file), shadowOf(page).getNextStartedActivity().getData());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/timetable.txt")), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void aStoppedDownloadIsDroppedAndReportedAsFailed() throws Exception {
        DetailActivity page = openGuide();
        CountDownLatch stopped = new CountDownLatch(1);
        // Port 0 lets the system pick a free port for this server.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        slow.createContext("/big.bin", exchange -> {
            // The declared length is two chunks, but only the first is sent before the handler
            // blocks on the latch, so the download stays open and unfinished.
            exchange.sendResponseHeaders(200, 2 * 8192);
            OutputStream body = exchange.getResponseBody();
            body.write(new byte[8192]);
            body.flush();
            try {
                stopped.await();
                body.write(new byte[8192]);
            } catch (InterruptedException | IOException e) {
            }
            exchange.close();
        });
        slow.start();
        try {
            page.downLoadFile("http://127.0.0.1:" + slow.getAddress().getPort() + "/big.bin", "guide", "big.bin", "");
            File file = new File(FilePathManager.getFileJsAppPath(page) + "/guide", "big.bin");
            // Some bytes on disk show the download has started before it is stopped.
            await(() -> file.length() > 0);
            FileManager.getInstance().stop();
            // Releasing the latch lets the handler finish and close the exchange after the stop.
            stopped.countDown();
            // A stopped download must show the download error toast, delete the partial file and
            // start no viewer.
            await(() -> page.getString(R.string.public_download_err).equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(file.exists());
            assertNull(shadowOf(page).getNextStartedActivity());
        } finally {
            // Zero delay stops the server at once, whether or not the test passed.
            slow.stop(0);
        }
    }

    @Test
    public void anUploadedPhotoIsStoredByTheServer() throws Exception {
        DetailActivity page = openGuide();
        File photo = new File(page.getFilesDir(), "photo.jpg");
        // The bytes include high values, a zero and a CR LF pair, so only a byte-exact round trip
        // passes.
        byte[] bytes = {(byte) 0xff, (byte) 0xd8, 0, '\r', '\n', 'x', (byte) 0xd9};
        Files.write(photo.toPath(), bytes);
        page.uploadPhoto(new String[] {photo.getPath()}, "onUpload");
        String call = callback(page, "onUpload");
        // The stored id is read between the first single quote and the first '@' of the callback,
        // e.g. "javascript:onUpload('abc@...')" gives "abc".
        String id = call.substring(call.indexOf('\'') + 1, call.indexOf('@'));
        try (InputStream in = new URL(page.getServerUrl().replace("hybrid/", "fs/") + id).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScanScreenOpensALinkAndPutsACardIntoContacts() throws Exception {
        DecoderActivity scanner = Robolectric.buildActivity(DecoderActivity.class, tapOnHome("QR Code")).setup().get();
        BitMatrix link = qr("http://www.example.org/qr");
        byte[] frame = new byte[240 * 240];
        // The frame is a 240 by 240 grey image, dark modules 0 and light 255; index i maps to x =
        // i % 240 and y = i / 240, so i = 241 is x 1, y 1.
        for (int i = 0; i < frame.length; i++) {
            frame[i] = link.get(i % 240, i / 240) ? 0 : (byte) 255;
        }
        ((QRCodeReaderView) scanner.findViewById(R.id.qrdecoderview)).feedFrame(frame, 240, 240);
        // A decoded code opens showDetailActivity, and its open-link button must start a view of
        // the encoded link.
        showDetailActivity shown = Robolectric.buildActivity(showDetailActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        shown.findViewById(R.id.openurl).performClick();
        assertEquals(Uri.parse("http://www.example.org/qr"), shadowOf(shown).getNextStartedActivity().getData());

        // A contact card code is saved as a picture and served by Pictures as the local image the
        // scan screen reads.
        Pictures.path = qrPicture(scanner, "MECARD:N:Li Ming;TEL:13800000000;;").getPath();
        Robolectric.setupContentProvider(Pictures.class, "pictures");
        scanner.findViewById(R.id.read_local_image).performClick();
        Intent pick = shadowOf(scanner).getNextStartedActivityForResult().intent;
        shadowOf(scanner).receiveResult(pick, android.app.Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pictures/2")));
        showDetailActivity card = Robolectric.buildActivity(showDetailActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        // Decoding the picked image runs asynchronously, so the test waits until the card shows
        // the name.
        await(() -> "Li Ming".equals(((TextView) card.findViewById(R.id.text_name)).getText().toString()));
        card.findViewById(R.id.savecard).performClick();
        List<String> rows = new ArrayList<String>();
        // Only inserts into the contacts provider count; others seen by the resolver are skipped.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(card.getContentResolver()).getInsertStatements()) {
            if (!android.provider.ContactsContract.AUTHORITY.equals(insert.getUri().getAuthority())) {
                continue;
            }
            // Each row is mimetype, a space, then data1 and data2 run together, so a null data1
            // prints "null" before the name, and the phone row ends with data2 right after the
            // number.
            rows.add(insert.getContentValues().getAsString("mimetype") + " " + insert.getContentValues().getAsString("data1") + insert.getContentValues().getAsString("data2"));
        }
        assertTrue(rows.toString(), rows.contains("vnd.android.cursor.item/name nullLi Ming") && rows.contains("vnd.android.cursor.item/phone_v2 138000000002"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theScanScreensHintIsOnADarkPanel() throws Exception {
        DecoderActivity scanner = Robolectric.buildActivity(DecoderActivity.class, tapOnHome("QR Code")).setup().get();
        View screen = scanner.getWindow().getDecorView();
        // The whole decor view is drawn into a bitmap of its own size, so window coordinates index
        // its pixels directly.
        Bitmap shown = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(shown));
        int[] hint = new int[2];
        scanner.findViewById(R.id.qrcode_main_top_text).getLocationInWindow(hint);
        // The pixel one step inside the hint's top-left corner must have red below 128, a dark
        // background behind the text.
        assertTrue(Color.red(shown.getPixel(hint[0] + 1, hint[1] + 1)) < 128);
    }

    @Test
    public void theBrowserSharesWhatThePagesMetaTagsSay() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // An http address given to the launcher opens the in-app browser on the stub server's
        // welcome page.
        GuiceLoader.getInjector().getInstance(LauncherHandler.class).start(home, "http://127.0.0.1:" + CloudServer.PORT + "/fs/welcome.html");
        WebBroswerActivity_ browser = Robolectric.buildActivity(WebBroswerActivity_.class, shadowOf(home).getNextStartedActivity()).setup().get();
        Intent[] shared = new Intent[1];
        // Sharing is retried until the page's meta tags have been read, since loading runs
        // asynchronously; each try takes the share intent out of the started chooser.
        await(() -> {
            browser.onGoAction();
            shared[0] = shadowOf(browser).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            return "Welcome week".equals(shared[0].getStringExtra(Intent.EXTRA_SUBJECT));
        });
        // The shared text is the page's description followed by a space and its URL.
        assertEquals("Tours, talks and the club fair for new students http://www.example.org/welcome", shared[0].getStringExtra(Intent.EXTRA_TEXT));

        // a link is followed in place; a link to a file is downloaded
        WebView web = browser.findViewById(com.wisedu.nbdx.R.id.webview);
        String file = "http://127.0.0.1:" + CloudServer.PORT + "/fs/timetable.txt";
        // Returning true with the URL loaded into the same WebView means links are followed in
        // place.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.example.org/next"));
        assertEquals("http://www.example.org/next", shadowOf(web).getLastLoadedUrl());
        // the session token goes only to the app's own server
        MscGuice.getInjector().getInstance(Session.class).bind(
                MscGuice.getInjector().getInstance(TSessionService.Iface.class).login("student1", "student1pw", (short) 0));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://www.example.org/other");
        // The "m-st" header is sent only to the app's own server, not to other hosts.
        assertFalse(shadowOf(web).getLastAdditionalHttpHeaders().containsKey("m-st"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:" + CloudServer.PORT + "/fs/news.html");
        assertTrue(shadowOf(web).getLastAdditionalHttpHeaders().containsKey("m-st"));
        // A file link handed to the download listener is queued in DownloadManager; the last row
        // of its query is taken as this download and awaited until successful.
        shadowOf(web).getDownloadListener().onDownloadStart(file, "android", null, "text/plain", 100);
        DownloadManager downloads = GuiceLoader.getInjector().getInstance(DownloadManager.class);
        Cursor rows = downloads.query(new DownloadManager.DownloadQuery());
        rows.moveToLast();
        long id = rows.getLong(0);
        await(() -> downloads.getStatus(id) == DownloadManager.STATUS_SUCCESSFUL);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/files/timetable.txt")), Files.readAllBytes(downloads.getDownloadFile(id).toPath()));
    }

    @Test
    public void theSignInBroadcastReachesAuthReceiversCallback() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AuthHelper helper = AuthHelper.getInstance(home);
        List<Exception> errors = new ArrayList<Exception>();
        // Only errors are recorded; the other two listener callbacks do nothing.
        helper.startLoginActivity(home, new android.os.Bundle(), new AuthListener() {
            public void onAuthStart(Context context) {
            }

            public void onAuthSuccess(Context context, String name, String value, boolean userChanged, String uri) {
            }

            public void onAuthError(Exception error) {
                errors.add(error);
            }
        });
        // asked for by another app: the token goes out by broadcast
        Intent login = shadowOf(home).getNextStartedActivity().setData(Uri.parse("BelneviaAuth://app"));
        StartTest.signIn(Robolectric.buildActivity(LoginActivity.class, login).setup().get(), "student1", "wrong");
        // A wrong password must reach onAuthError exactly once.
        await(() -> errors.size() == 1);

        StartTest.signIn(Robolectric.buildActivity(LoginActivity.class, login).setup().get(), "student1", "student1pw");
        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // The last broadcast's "SCC_ST" extra must carry the helper's token, and the count of one
        // error shows success reports none.
        assertEquals(helper.getToken(), sent.get(sent.size() - 1).getStringExtra("SCC_ST"));
        assertEquals(1, errors.size());
    }

    /**
     * The matrix is 240 by 240, the size both the frame and qrPicture loops assume.
     */
    static BitMatrix qr(String text) throws Exception {
        return new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
    }

    /** A PNG of a QR code of this text, in the app's files. */
    static File qrPicture(Context context, String text) throws Exception {
        BitMatrix matrix = qr(text);
        Bitmap bitmap = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                // Each module becomes a pure black or white pixel, giving the decoder full
                // contrast.
                bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        // Every call writes the same qr.png in the given context's files folder, replacing the
        // last one.
        File png = new File(context.getFilesDir(), "qr.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 does not change the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }

    /** The media store as a picker's answer: every uri is the picture at path. */
    public static class Pictures extends ContentProvider {
        /**
         * Static so that the instance Robolectric creates for the provider sees the path each test
         * sets; it holds one path at a time.
         */
        static String path;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {path});
            return cursor;
        }

        /** The media store's scan of a file: the file's own uri. */
        @Override
        public android.os.Bundle call(String method, String arg, android.os.Bundle extras) {
            // The media store scan of a camera file is answered with a file URI built from the
            // path given in arg.
            android.os.Bundle out = new android.os.Bundle();
            out.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(arg)));
            return out;
        }

        @Override
        public boolean onCreate() {
            // No setup is needed, so creation always succeeds.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Inserts are not stored; null is returned as no row was made.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is deleted or updated, so both report zero rows.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
