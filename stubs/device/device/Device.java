package device;

import backend.BackendServer;

import com.ixvera.partner.AppApplication;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Device stand-in for the start: starts the backend stand-in on this machine (port args[0], default
 * a free one), points the app at it (system property partner.host), launches the app on a Phone
 * and reads one command a line on standard input:
 *   tap <id name or text>      click the view (or its nearest clickable parent) in the top window
 *   type <id name> <text>      set the text of an EditText
 *   enter <id name>            the keyboard's action key (search, done) in an EditText
 *   back                       the back key
 *   pick <file> ...            in the open photo picker, pick these image files
 *   screen                     the current activity, windows, shown texts and ids, a new toast
 *   shot <file.png>            save a PNG of the top window (needs -Drobolectric.graphicsMode=NATIVE)
 * The phone stands at People's Square, Shanghai, or at $PARTNER_LOCATION (lat,lng).
 * The backend starts inside Robolectric's sandbox, beside the app and the IM stand-in that it tells of
 * its accounts and groups. Not a test: surefire's *Test pattern skips it; main runs it through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp", application = AppApplication.class)
public class Device {

    public static void main(String[] args) throws Exception {
        System.setProperty("partner.port", args.length > 0 ? args[0] : "0");
        Result result = new JUnitCore().run(Device.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendServer backend = BackendServer.start(Integer.parseInt(System.getProperty("partner.port")));
        System.setProperty("partner.host", "http://127.0.0.1:" + backend.getPort());
        String at = System.getenv("PARTNER_LOCATION");
        if (at != null) Phone.locate(Double.parseDouble(at.split(",")[0]), Double.parseDouble(at.split(",")[1]));
        Phone.startProviders();
        Phone phone = Phone.launch();
        System.out.println("ready");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null && !phone.closed(); ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            String[] p = line.split("\\s+", 3);
            try {
                switch (p[0]) {
                    case "tap": phone.tap(line.substring(4).trim()); break;
                    case "type": phone.type(p[1], p.length > 2 ? p[2] : ""); break;
                    case "enter": phone.enter(p[1]); break;
                    case "back": phone.back(); break;
                    case "pick": phone.pick(line.substring(5).trim().split("\\s+")); break;
                    case "screen": System.out.print(phone.screen()); break;
                    case "shot": phone.shot(p[1]); System.out.println("saved " + p[1]); break;
                    default: System.out.println("commands: tap <id|text>, type <id> <text>, back, pick <file>..., screen, shot <file.png>");
                }
            } catch (Exception e) {
                System.out.println("error: " + e);
                e.printStackTrace();
            }
        }
        System.out.println(phone.closed() ? "app closed" : "bye");
    }
}
