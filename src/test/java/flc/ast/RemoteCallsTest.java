/*
 * Checks the translator and the gateway OCR client against a LocalServer, with system properties
 * pointing each client at it. Each call reports through a callback whose three arguments are saved
 * in got. The helpers clear got, start the call and wait until the callback has run, so the
 * assertions read one call's outcome. tearDown stops the server and clears the properties so no
 * test inherits another's host.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.alibaba.cloudapi.sdk.exception.SdkException;
import com.stark.galrilia.api.bean.OcrRetBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.galrilia.BitmapOcrCallback;
import app.galrilia.GalriLiaManager;
import app.galrilia.OcrConfig;
import app.galrilia.OcrPlatform;
import app.translate.mxn.MxnTranslator;
import host.GatewayRoutes;
import host.LocalServer;
import host.TranslateRoutes;
import stark.common.basic.retrofit.BaseApiSub;
import stark.common.basic.utils.RxUtil;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

/** Translate and the Ali gateway OCR against the local server stand-ins. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RemoteCallsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server.
     */
    private final LocalServer server = newServer();
    /**
     * The last callback's arguments: success flag or status code, message, data.
     */
    private Object[] got;

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(BaseApiSub.HOST_OVERRIDE);
        System.clearProperty(GalriLiaManager.GATEWAY_HOST);
        System.clearProperty(GalriLiaManager.GATEWAY_PROTOCOL);
    }

    @Test
    public void translateReportsTheReply() throws Exception {
        TranslateRoutes.register(server, "id1", "secret1");
        System.setProperty(BaseApiSub.HOST_OVERRIDE, server.url);
        // Index 2 is the data argument, the reply parsed into a TranslateRet.
        TranslateRet ret = (TranslateRet) translate(new MxnTranslator("id1", "secret1"), "你好")[2];
        assertEquals(true, got[0]);
        assertEquals("你好", ret.origin);
        assertEquals("hello", ret.result);
        assertEquals("zh", ret.oriLan);
        assertEquals("en", ret.retLan);
    }

    @Test
    public void translateFailsWithoutDataOrBody() throws Exception {
        TranslateRoutes.register(server, "id1", "secret1");
        System.setProperty(BaseApiSub.HOST_OVERRIDE, server.url);
        // A reply without data: failure with the reply's message.
        translate(new MxnTranslator("id1", "wrong"), "你好");
        assertEquals(false, got[0]);
        assertEquals("app_id或app_secret不正确", got[1]);
        assertNull(got[2]);
        // No reply at all (server gone): failure with the handler's message.
        server.stop();
        // After the stop, even the good credentials fail, so this failure comes from the missing
        // reply.
        translate(new MxnTranslator("id1", "secret1"), "你好");
        assertEquals(false, got[0]);
        assertNotNull(got[1]);
        assertNull(got[2]);
    }

    @Test
    public void aliOcrReadsTheWords() throws Exception {
        GatewayRoutes.register(server, "key1", "secret1");
        gateway("key1", "secret1");
        // A null platform sets up the same gateway client.
        GalriLiaManager manager = new GalriLiaManager(new OcrConfig(null, "key1", "secret1"));
        Bitmap bitmap = Bitmap.createBitmap(600, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Paint paint = new Paint();
        paint.setTextSize(72);
        paint.setColor(Color.BLACK);
        // Graphics run in native mode, so the drawn text becomes real pixels for the recognizer to
        // read.
        new Canvas(bitmap).drawText("HELLO 42", 30, 110, paint);
        // RxUtil.create drives the callback, which sends the bitmap through the manager and
        // reports to record; code 0 marks success and data holds the recognised words.
        RxUtil.create(null, new BitmapOcrCallback(manager, bitmap, null, this::record));
        assertTrue(Host.idleUntil(() -> got != null));
        assertEquals("0", got[0]);
        List<OcrRetBean.Word> words = (List<OcrRetBean.Word>) got[2];
        assertEquals("HELLO 42", words.get(0).getWords());
    }

    @Test
    public void aliOcrErrors() throws Exception {
        GatewayRoutes.register(server, "key1", "secret1");
        // A wrong secret: the gateway refuses the signature, reported as the status.
        ocr(gateway("key1", "other"));
        assertEquals("400", got[0]);
        assertNull(got[2]);
        // A wrong key.
        ocr(gateway("key2", "secret1"));
        assertEquals("403", got[0]);
        // No gateway: the call fails, reported as "-9" with the error.
        GalriLiaManager manager = gateway("key1", "secret1");
        server.stop();
        ocr(manager);
        assertEquals("-9", got[0]);
        assertNotNull(got[1]);
        assertNull(got[2]);
        // An empty key throws; so does a null image.
        assertThrows(SdkException.class, () -> new GalriLiaManager(new OcrConfig(OcrPlatform.ALI, "", "s")));
        assertThrows(SdkException.class, () -> manager.ocrApi.imgUrlOcr(null, null, this::record));
    }

    private static LocalServer newServer() {
        try {
            // A field initializer cannot throw the checked IOException, so it is rethrown
            // unchecked.
            return new LocalServer();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object[] translate(MxnTranslator translator, String text) throws Exception {
        // Cleared first so the wait below only ends on this call's callback.
        got = null;
        translator.translate(null, text, LanCode.ZH, LanCode.EN, (ok, msg, data) -> got = new Object[]{ok, msg, data});
        assertTrue(Host.idleUntil(() -> got != null));
        return got;
    }

    private GalriLiaManager gateway(String key, String secret) {
        System.setProperty(GalriLiaManager.GATEWAY_HOST, server.url.substring(7, server.url.length() - 1));
        System.setProperty(GalriLiaManager.GATEWAY_PROTOCOL, "HTTP");
        return new GalriLiaManager(new OcrConfig(OcrPlatform.ALI, key, secret));
    }

    private void ocr(GalriLiaManager manager) throws Exception {
        got = null;
        // A fixed inline image URL, so the outcome depends only on the credentials and on whether
        // the server answers.
        manager.ocrApi.imgUrlOcr(null, "data:image/png;base64,iVBORw0KGgo=", this::record);
        assertTrue(Host.idleUntil(() -> got != null));
    }

    private void record(String code, String msg, Object data) {
        got = new Object[]{code, msg, data};
    }
}
