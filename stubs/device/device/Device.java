package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;


import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Device stand-in for the start: runs the app under Robolectric as a phone runs it (the manifest's
 * launcher activity, an activity back stack, the main looper and the clock running on) and reads
 * one command a line on standard input:
 *   tap <id name or text>      click the view (or its nearest clickable parent) in the top window
 *   type <id name> <text>      set the text of an EditText
 *   back                       the back key
 *   screen                     the current activity, windows, visible texts and ids, toasts
 *   shot <file.png>            save a PNG of the top window (needs -Drobolectric.graphicsMode=NATIVE)
 * `main` first starts the backend stand-in on this machine (port args[0], default a free one) and
 * points the app at it (system property partner.host). Not a test: surefire's *Test pattern skips
 * it; `main` runs it through JUnitCore.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class Device {
    static final PrintStream out = System.out;

    /** One activity on the back stack and how it was started. */
    static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    final List<Entry> stack = new ArrayList<>();
    int toastsSeen;

    public static void main(String[] args) throws Exception {
        BackendServer backend = BackendServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.setProperty("partner.host", "http://127.0.0.1:" + backend.getPort());
        Result result = new JUnitCore().run(Device.class);
        for (Failure f : result.getFailures()) System.err.println(f.getTrace());
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        launch.setComponent(new ComponentName(app, found.get(0).activityInfo.name));
        push(launch, -1);
        settle();
        out.println("ready");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            out.println("> " + line);
            try {
                command(line);
            } catch (RuntimeException e) {
                out.println("error: " + e);
                e.printStackTrace(out);
            }
            settle();
            if (stack.isEmpty()) {
                out.println("app closed");
                break;
            }
        }
    }

    void command(String line) throws Exception {
        String[] p = line.split("\\s+", 3);
        switch (p[0]) {
            case "tap": {
                View v = find(line.substring(4).trim());
                View target = v;
                while (target != null && !target.hasOnClickListeners() && !target.isClickable()
                        && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                (target != null && (target.hasOnClickListeners() || target.isClickable()) ? target : v).performClick();
                break;
            }
            case "type": {
                View v = find(p[1]);
                ((EditText) v).setText(p.length > 2 ? p[2] : "");
                break;
            }
            case "back": {
                View top = windows().get(windows().size() - 1);
                if (top != top().getWindow().getDecorView()) {
                    top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                    top.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                } else {
                    top().onBackPressed();
                }
                break;
            }
            case "screen":
                screen();
                break;
            case "shot":
                shot(p[1]);
                break;
            default:
                out.println("commands: tap <id|text>, type <id> <text>, back, screen, shot <file.png>");
        }
    }

    Activity top() {
        return stack.get(stack.size() - 1).controller.get();
    }

    /** The top activity's window and the windows (dialogs, popups) above it, bottom first. */
    List<View> windows() {
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(Device.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
        views.removeIf(v -> v.getVisibility() != View.VISIBLE || v.getWindowToken() == null);
        int i = views.indexOf(top().getWindow().getDecorView());
        return i < 0 ? views : views.subList(i, views.size());
    }

    /** Finds a view by id name or by its text, top window first. */
    View find(String key) {
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            View v = find(ws.get(i), key, true);
            if (v == null) v = find(ws.get(i), key, false);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view '" + key + "' on screen");
    }

    static View find(View v, String key, boolean exact) {
        if (!v.isShown()) return null;
        if (exact && key.equals(idName(v))) return v;
        if (v instanceof TextView) {
            String t = String.valueOf(((TextView) v).getText()).trim();
            if (exact ? t.equals(key) : !t.isEmpty() && t.contains(key)) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), key, exact);
                if (f != null) return f;
            }
        }
        return null;
    }

    static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() <= 0) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    void screen() {
        out.println("activity: " + top().getClass().getName());
        List<View> ws = windows();
        for (View w : ws) {
            out.println(w == top().getWindow().getDecorView() ? "window: activity" : "window: " + describe(w));
            StringBuilder sb = new StringBuilder();
            dump(w, sb);
            out.print(sb);
        }
        int n = ShadowToast.shownToastCount();
        if (n > toastsSeen) {
            out.println("toast: " + ShadowToast.getTextOfLatestToast());
            toastsSeen = n;
        }
    }

    static String describe(View root) {
        Object lp = root.getLayoutParams();
        String title = lp instanceof android.view.WindowManager.LayoutParams
                ? String.valueOf(((android.view.WindowManager.LayoutParams) lp).getTitle()) : "";
        return "popup/dialog " + root.getClass().getSimpleName() + (title.isEmpty() ? "" : " " + title);
    }

    static void dump(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        String id = idName(v);
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()).trim() : "";
        if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
            text = "(hint) " + ((EditText) v).getHint();
        }
        if (id != null || !text.isEmpty()) {
            sb.append("  ").append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (!text.isEmpty()) sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            if (v instanceof android.widget.Checkable && ((android.widget.Checkable) v).isChecked()) sb.append(" [checked]");
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), sb);
        }
    }

    void shot(String file) throws Exception {
        List<View> ws = windows();
        View root = ws.get(ws.size() - 1);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (OutputStream o = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        out.println("saved " + file);
    }

    void push(Intent intent, int requestCode) {
        if (!stack.isEmpty()) top();
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            out.println("no activity " + intent.getComponent());
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry e : new ArrayList<>(stack)) e.controller.get().finish();
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0 && stack.get(i).controller.get().getClass() == cls; i--) {
                stack.get(i).controller.get().finish();
            }
        }
        if (!stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).controller.pause();
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(c, requestCode));
        c.setup();
    }

    /** Lets time pass as on a device: runs the main looper, starts and finishes activities. */
    void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 400;
        for (int round = 0; round < 80; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean changed = transitions();
            if (!changed && System.currentTimeMillis() > end && round >= 35) break;
            Thread.sleep(changed ? 0 : 15);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    boolean transitions() {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while (!stack.isEmpty() && (started = shadowOf(top()).getNextStartedActivityForResult()) != null) {
            if (started.intent.getComponent() == null) {
                out.println("(outside app) " + started.intent);
                continue;
            }
            push(started.intent, started.requestCode);
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            Activity a = e.controller.get();
            if (!a.isFinishing() && !a.isDestroyed()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (!a.isDestroyed()) {
                e.controller.pause().stop().destroy();
            }
            if (wasTop && !stack.isEmpty()) {
                Entry under = stack.get(stack.size() - 1);
                if (e.requestCode >= 0) {
                    ShadowActivity sa = shadowOf(a);
                    shadowOf(under.controller.get()).callOnActivityResult(e.requestCode, sa.getResultCode(), sa.getResultIntent());
                }
                under.controller.resume().visible().topActivityResumed(true);
            }
            changed = true;
        }
        return changed;
    }
}
