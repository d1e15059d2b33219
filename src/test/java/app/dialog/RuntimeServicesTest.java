/*
 * Robolectric tests for four runtime helpers in app.dialog. Bootstrap forwards to its Scalable
 * delegate, ResourceUtil resolves resource names, DigestCipher decrypts hex text and hashes a
 * passphrase, and LogDispatcher forwards to a listener. The delegate and the listener are
 * installed through static setters, which each test calls before using them.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.androidjks.xhsss.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import n.runtime.android.mainActivity;
import n.runtime.components.impl.android.n18.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class RuntimeServicesTest {

    @Test
    public void setDelegateReturnsAndScalingGoesThroughTheDelegate() {
        // The delegate triples its input, so a value passed through Bootstrap is easy to
        // recognise: 14 comes back as 42.
        Bootstrap.setDelegate(new Scalable() {
            @Override
            public boolean isReady() {
                return true;
            }

            @Override
            public float scale(float raw) {
                return raw * 3;
            }
        });

        assertTrue(Bootstrap.isReady());
        assertEquals(42f, Bootstrap.scale(14f), 0f);
    }

    @Test
    public void getResourceIdFindsTheAppsResourceByNameAndType() {
        // Creates the host activity before the lookups. An unknown name yields 0 rather than an
        // exception.
        Robolectric.buildActivity(mainActivity.class).create();

        assertEquals(R.string.app_name, ResourceUtil.getResourceId("app_name", "string"));
        assertEquals(0, ResourceUtil.getResourceId("no_such_name", "string"));
    }

    @Test
    public void digestCipherDecryptsWhatTheJdkEncryptedAndAgreesWithItsDigest() throws Exception {
        // Reads DigestCipher's private string table by reflection and decodes entries with
        // StringDecoder. This way the test uses the same charset, cipher name, leading marker and
        // digest name as the class under test.
        Field field = DigestCipher.class.getDeclaredField("stringTable");
        field.setAccessible(true);
        short[] table = (short[]) field.get(null);
        Charset charset = Charset.forName(StringDecoder.decodeChars(table, 0, 5, 381));
        String algorithm = StringDecoder.decodeChars(table, 5, 3, 459);
        String marker = StringDecoder.decodeChars(table, 8, 6, 2395);
        String digestName = StringDecoder.decodeChars(table, 14, 3, 1695);

        String passphrase = "river stone";
        String plain = "copied text, \u00e9t\u00e9";
        Cipher cipher = Cipher.getInstance(algorithm);
        // The key bytes are digestKey's text encoded with the platform default charset, because
        // getBytes() takes no argument.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(DigestCipher.digestKey(passphrase).getBytes(), algorithm));
        // The ciphertext is written as the marker followed by two lowercase hex digits per byte,
        // the form decryptString has to accept.
        StringBuilder hex = new StringBuilder(marker);
        for (byte b : cipher.doFinal(plain.getBytes(charset))) {
            hex.append(String.format("%02x", b));
        }

        assertEquals(plain, DigestCipher.decryptString(hex.toString(), passphrase));

        StringBuilder expected = new StringBuilder();
        for (byte b : MessageDigest.getInstance(digestName).digest(passphrase.getBytes())) {
            expected.append(String.format("%02x", b));
        }
        assertEquals(expected.toString(), DigestCipher.digestHex(passphrase));
        // digestSegment is the 16 hex characters at indexes 8 to 23 of the full hex digest.
        assertEquals(expected.substring(8, 24), DigestCipher.digestSegment(passphrase));
    }

    @Test
    public void logDispatcherHandsTheMessageToItsSink() {
        List<String> logged = new ArrayList<>();
        // The listener gets the tag and the message separately. Joining them with a colon checks
        // that both arrive, in order.
        LogDispatcher.setListener((tag, message) -> logged.add(tag + ":" + message));

        LogDispatcher.dispatch("net", "connected");

        assertEquals(List.of("net:connected"), logged);
    }
}
