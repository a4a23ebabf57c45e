package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsSeekBar;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Device stand-in: the part of a phone that runs the app under Robolectric (call it inside a
 * Robolectric sandbox): the manifest's launcher activity or a given one, an activity back stack
 * with results, the windows (activity, dialogs, popups), taps, typing, the back key, and the main
 * looper and the clock running on after each action. Used by the start (Device) and by tests.
 */
public class Phone {

    /** One activity on the back stack and the request code it was started with. */
    static final class Entry {
        final ActivityController<? extends Activity> controller;
        final int requestCode;
        boolean stopped;

        Entry(ActivityController<? extends Activity> controller, int requestCode) {
            this.controller = controller;
            this.requestCode = requestCode;
        }
    }

    private final List<Entry> stack = new ArrayList<>();
    private int toastsSeen;
    private ShadowActivity.PermissionsRequest answered;

    /** The top activity's permission request that the system prompt still shows, or null. */
    public ShadowActivity.PermissionsRequest permissionAsked() {
        ShadowActivity.PermissionsRequest r = top() == null ? null : shadowOf(top()).getLastRequestedPermission();
        return r == answered ? null : r;
    }

    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    public static Phone launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        return open(launch.setComponent(new ComponentName(app, name)));
    }

    /** Where the device is: the last known GPS location that the location stand-in reports. */
    public static void locate(double lat, double lng) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        l.setTime(System.currentTimeMillis());
        LocationManager m = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(m).setLastKnownLocation(LocationManager.GPS_PROVIDER, l);
    }

    /** Starts the app at the activity of an explicit intent. */
    public static Phone open(Intent intent) {
        // the phone's GPS fix: People's Square, Shanghai (near the seed's activities)
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        fix.setTime(System.currentTimeMillis());
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        providers();
        Gallery.install();
        Phone phone = new Phone();
        phone.push(intent, -1);
        phone.settle();
        return phone;
    }

    /** The app's manifest content providers, which the system creates when the app's process starts. */
    private static void providers() {
        Application app = RuntimeEnvironment.getApplication();
        try {
            for (ProviderInfo p : app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).controller.get();
    }

    public boolean closed() {
        return stack.isEmpty();
    }

    /**
     * Clicks the view with this id name or text (or its nearest clickable parent, else the first
     * clickable view inside it, as a banner's page), or Allow/Deny on a permission prompt.
     */
    public Phone tap(String key) {
        ShadowActivity.PermissionsRequest asked = permissionAsked();
        if (asked != null && (key.equals("Allow") || key.equals("Deny"))) {
            answered = asked;
            int[] results = new int[asked.requestedPermissions.length];
            if (key.equals("Allow")) shadowOf(top().getApplication()).grantPermissions(asked.requestedPermissions);
            else Arrays.fill(results, PackageManager.PERMISSION_DENIED);
            top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
            settle();
            return this;
        }
        View v = find(key);
        if (v instanceof AbsSeekBar) {
            // a finger on the middle of a seek or rating bar sets it there
            long t = SystemClock.uptimeMillis();
            v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
            settle();
            return this;
        }
        View target = v;
        while (!target.hasOnClickListeners() && !target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        View inner = clickableIn(v);
        (target.hasOnClickListeners() || target.isClickable() ? target : inner != null ? inner : v).performClick();
        settle();
        return this;
    }

    /** Sets the text of the EditText with this id name. */
    public Phone type(String id, String text) {
        ((EditText) find(id)).setText(text);
        settle();
        return this;
    }

    /** The keyboard's action key (search, done, ...) in the EditText with this id name. */
    public Phone enter(String id) {
        EditText e = (EditText) find(id);
        e.onEditorAction(e.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        settle();
        return this;
    }

    /** The back key: to the top dialog or popup if one shows, else to the activity. */
    public Phone back() {
        List<View> ws = windows();
        View top = ws.get(ws.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle();
        return this;
    }

    /** Whether a view with this id name or text shows in the top windows. */
    public boolean shows(String key) {
        try {
            find(key);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /** The top activity's window and its dialogs and popups above it, bottom first. */
    public List<View> windows() {
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(Phone.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
        views.removeIf(v -> v.getVisibility() != View.VISIBLE || v.getWindowToken() == null);
        // the activity's window, then the windows above it and those it opened before it showed (onCreate)
        View decor = top().getWindow().getDecorView();
        int i = views.indexOf(decor);
        List<View> ws = new ArrayList<>();
        if (i >= 0) ws.add(decor);
        for (int k = 0; k < views.size(); k++) {
            Activity owner = activityOf(views.get(k).getContext());
            if (k != i && (k > i && owner == null || owner == top())) ws.add(views.get(k));
        }
        return ws;
    }

    private static Activity activityOf(Context c) {
        while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
        return c instanceof Activity ? (Activity) c : null;
    }

    /**
     * Finds a shown view by id name or text (whole, then part of a text), top window first, on the
     * screen (not on a pager's other pages) before off it.
     */
    public View find(String key) {
        List<View> ws = windows();
        for (int i = ws.size() - 1; i >= 0; i--) {
            View v = null;
            for (int pass = 0; pass < 4 && v == null; pass++) v = find(ws.get(i), key, pass % 2 == 0, pass < 2);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view '" + key + "' on screen\n" + screen());
    }

    private static View find(View v, String key, boolean exact, boolean onScreen) {
        if (!v.isShown() || onScreen && !v.getGlobalVisibleRect(new Rect())) return null;
        if (exact && key.equals(idName(v))) return v;
        if (v instanceof TextView) {
            String t = String.valueOf(((TextView) v).getText()).trim();
            if (exact ? t.equals(key) : !t.isEmpty() && t.contains(key)) return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View f = find(g.getChildAt(i), key, exact, onScreen);
                if (f != null) return f;
            }
        }
        return null;
    }

    private static View clickableIn(View v) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new Rect())) return null;
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickableIn(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || (v.getId() >>> 24) == 0) return null; // not a resource id
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The current activity, its windows with their shown texts and ids, and a new toast. */
    public String screen() {
        StringBuilder sb = new StringBuilder("activity: ").append(top().getClass().getName()).append('\n');
        for (View w : windows()) {
            sb.append(w == top().getWindow().getDecorView() ? "window: activity" : "window: " + describe(w)).append('\n');
            dump(w, sb);
        }
        if (permissionAsked() != null) {
            sb.append("window: permission prompt ").append(String.join(", ", permissionAsked().requestedPermissions))
                    .append("\n  \"Allow\"\n  \"Deny\"\n");
        }
        int n = ShadowToast.shownToastCount();
        if (n > toastsSeen) {
            sb.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
            toastsSeen = n;
        }
        return sb.toString();
    }

    private static String describe(View root) {
        Object lp = root.getLayoutParams();
        String title = lp instanceof WindowManager.LayoutParams ? String.valueOf(((WindowManager.LayoutParams) lp).getTitle()) : "";
        return "dialog/popup " + root.getClass().getSimpleName() + (title.isEmpty() ? "" : " " + title);
    }

    private static void dump(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        String id = idName(v);
        String text = v instanceof TextView ? String.valueOf(((TextView) v).getText()).trim()
                : v instanceof WebView ? page((WebView) v) : "";
        if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
            text = "(hint) " + ((EditText) v).getHint();
        }
        if (id != null || !text.isEmpty()) {
            sb.append("  ").append(v.getClass().getSimpleName());
            if (id != null) sb.append(" #").append(id);
            if (!text.isEmpty()) sb.append(" \"").append(text.replace('\n', ' ')).append('"');
            if (v instanceof Checkable && ((Checkable) v).isChecked()) sb.append(" [checked]");
            sb.append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), sb);
        }
    }

    /** What a web view shows: the text of its loaded HTML, else its URL. */
    private static String page(WebView w) {
        ShadowWebView sw = shadowOf(w);
        String html = sw.getLastLoadDataWithBaseURL() != null ? sw.getLastLoadDataWithBaseURL().data
                : sw.getLastLoadData() != null ? sw.getLastLoadData().data : null;
        if (html == null) return sw.getLastLoadedUrl() == null ? "" : sw.getLastLoadedUrl();
        return html.replaceAll("(?s)<(style|script|head).*?</\\1>|<[^>]*>", " ").replaceAll("\\s+", " ").trim();
    }

    /** In the open photo picker (PictureSelector), picks these image files and confirms, as its result does. */
    public Phone pick(String... files) {
        if (!top().getClass().getName().startsWith("com.luck.picture.lib.")) {
            throw new IllegalStateException("no photo picker open\n" + screen());
        }
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String file : files) {
            String type = java.net.URLConnection.guessContentTypeFromName(file);
            picked.add(LocalMedia.generateLocalMedia(file, type != null ? type : "image/jpeg"));
        }
        // as the picker answers: the activity result, or the app's result listener
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        if (config.isActivityResultBack || config.onResultCallListener == null) {
            top().setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        } else {
            config.onResultCallListener.onResult(picked);
        }
        top().finish();
        settle();
        return this;
    }

    /** Saves a PNG of the top window (needs Robolectric's native graphics). */
    public void shot(String file) throws Exception {
        List<View> ws = windows();
        View root = ws.get(ws.size() - 1);
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (OutputStream o = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    private void push(Intent intent, int requestCode) {
        Class<? extends Activity> cls;
        try {
            cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            System.out.println("no activity " + intent.getComponent());
            return;
        }
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (Entry e : stack) e.controller.get().finish();
        } else if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).controller.get().getClass() == cls) {
                    for (int j = i; j < stack.size(); j++) stack.get(j).controller.get().finish();
                    break;
                }
            }
        }
        if (!stack.isEmpty() && !top().isFinishing()) {
            // the screen below is covered: paused and stopped, restarted when it shows again
            stack.get(stack.size() - 1).controller.pause().stop();
            stack.get(stack.size() - 1).stopped = true;
        }
        ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
        stack.add(new Entry(c, requestCode));
        c.create().start().postCreate(null).resume();
        // a device shows its first frame (pagers make their pages) before any network answer:
        // the window is added and drawn here, ahead of the answers already queued
        Activity a = c.get();
        a.getWindow().getAttributes().type = WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
        ReflectionHelpers.setField(Activity.class, a, "mDecor", a.getWindow().getDecorView());
        ReflectionHelpers.callInstanceMethod(Activity.class, a, "makeVisible");
        ReflectionHelpers.callInstanceMethod(a.getWindow().getDecorView().getParent(), "doTraversal");
        c.visible().topActivityResumed(true);
    }

    /** Lets time pass as on a device: runs the main looper and the clock, starts and ends activities. */
    public void settle() {
        long end = System.currentTimeMillis() + 400;
        for (int round = 0; round < 80; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            // a request on its way: its answer comes before the clock runs on (a slow machine is no slower phone)
            for (long wait = System.currentTimeMillis() + 30_000; requesting() && System.currentTimeMillis() < wait; ) {
                sleep(10);
                shadowOf(Looper.getMainLooper()).idle();
            }
            boolean changed = transitions();
            if (stack.isEmpty() || !changed && System.currentTimeMillis() > end && round >= 35) break;
            sleep(changed ? 0 : 15);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (!stack.isEmpty()) for (View w : windows()) frame(w);
        }
    }

    /** What drawing a frame does for scrollers: a pager's smooth scroll moves on. */
    private static void frame(View v) {
        v.computeScroll();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) frame(((ViewGroup) v).getChildAt(i));
        }
    }

    /** Whether an HTTP call is running: OkHttp names its thread after the call's URL meanwhile. */
    private static boolean requesting() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("OkHttp http")) return true;
        }
        return false;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private boolean transitions() {
        boolean changed = false;
        List<ShadowActivity.IntentForResult> queue = new ArrayList<>();
        while (!stack.isEmpty()) {
            // all that the top activity started, in order (it may start several: main, then login)
            for (ShadowActivity.IntentForResult s; (s = shadowOf(top()).getNextStartedActivityForResult()) != null; ) queue.add(s);
            if (queue.isEmpty()) break;
            for (ShadowActivity.IntentForResult started : queue) {
                if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction())) {
                    // the system's permission prompt, answered "allow"
                    String[] names = started.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                    top().onRequestPermissionsResult(started.requestCode, names, new int[names.length]);
                    changed = true;
                    continue;
                }
                if (started.intent.getComponent() == null) {
                    // a permission request shows as the prompt (permissionAsked)
                    if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
                        System.out.println("(left the app) " + started.intent);
                    }
                    continue;
                }
                push(started.intent, started.requestCode);
                changed = true;
            }
            queue.clear();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry e = stack.get(i);
            Activity a = e.controller.get();
            if (!a.isFinishing() && !a.isDestroyed()) continue;
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            if (!a.isDestroyed()) (e.stopped ? e.controller : e.controller.pause().stop()).destroy();
            if (wasTop && !stack.isEmpty()) {
                Entry under = stack.get(stack.size() - 1);
                if (e.requestCode >= 0) {
                    ShadowActivity sa = shadowOf(a);
                    shadowOf(under.controller.get()).callOnActivityResult(e.requestCode, sa.getResultCode(), sa.getResultIntent());
                }
                under.controller.restart().resume().visible().topActivityResumed(true);
                under.stopped = false;
            }
            changed = true;
        }
        return changed;
    }
}
