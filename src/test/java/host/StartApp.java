/*
 * Drives the app end to end on Robolectric. start() prepares the fake device, builds MainActivity
 * as the first screen and passes each step from the steps property to run(), which wraps act() so
 * it can notice an app-open ad shown during that step. act() performs the step, lets the looper
 * and background threads settle, and answers any new permission request. It then either opens the
 * activity the step started or reprints the current screen. The instance fields carry state from
 * step to step: screen is what every step acts on, below holds the screens an opened activity
 * covers, and the other fields make sure each intent can be answered and each dialog, request, log
 * line and screen is reported only once.
 */
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.rensalor.android.face.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;

import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The app's start on the Robolectric host: it creates MainApplication, launches MainActivity as the
 * launcher does and prints what the screen shows. It supplies what a phone would (a media provider
 * for the gallery, the vision server, granted storage permission) from stubs/host.
 *
 * Optional steps, given as -Dsteps="step;step;...", each followed by the screen it leads to:
 * photo=FILE (adds a photo to the gallery), deny / grant (storage permission, and the answer to
 * the next permission request), tap=TAG (clicks the
 * view with that tag), click=ID (clicks the view with that id name), text=WORDS (clicks the view
 * showing that text, e.g. a drawer item), menu=ID (an options-menu item), picked=FILE (the system
 * picker returns that photo), cancel (the picker is cancelled), back (the toolbar's back), wait (lets background work finish),
 * store=off (the Play Store can't be reached). Toasts, dialogs, warnings in the log and a shown
 * app-open ad are printed as they come.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * The activity every step acts on; only show() replaces it, so it always matches what was
     * printed last.
     */
    private Activity screen;
    /**
     * Screens covered by activities the steps opened, most recent on top; act() pops one back when
     * the current screen finishes.
     */
    private final java.util.ArrayDeque<Activity> below = new java.util.ArrayDeque<>();
    /**
     * The last screen dump printed, so that an identical dump is shortened to "(screen
     * unchanged)".
     */
    private String lastShown = "";

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the provider under the MediaStore authority, so that the insert and
        // openOutputStream calls in addToGallery reach it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        VisionApiServer.start(app);
        // A photo picker app, so that ACTION_GET_CONTENT resolves; the picked=FILE step answers it.
        android.content.pm.ResolveInfo picker = new android.content.pm.ResolveInfo();
        picker.activityInfo = new android.content.pm.ActivityInfo();
        picker.activityInfo.packageName = "com.android.documentsui";
        picker.activityInfo.name = "com.android.documentsui.picker.PickActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), picker);
        // Granted before the first screen is built, so the app's first check already sees the
        // permission; a deny step revokes it later.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        // -Dstore=off: the Play Store can't be reached from the start on.
        com.android.billingclient.api.b_2.setAvailable(!"off".equals(System.getProperty("store")));
        // setup() takes the activity through create, start, postCreate, resume and visible, as a
        // launch would.
        show(Robolectric.buildActivity(MainActivity.class).setup().get());
        String steps = System.getProperty("steps", "");
        // An empty or missing property splits into a single blank element, which isBlank skips, so
        // the run then shows only the first screen.
        for (String step : steps.split(";")) {
            if (!step.isBlank()) {
                run(step.trim());
            }
        }
    }

    private void run(String step) throws Exception {
        System.out.println("\n> " + step);
        // Counts the ad's shows before the step, so that only a show that happens during this step
        // is printed; a null cache means nothing is checked.
        com.google.android.gms.ads.appopen.AppOpenAd ad = com.rensalor.android.face.MainApplication.getInstance().primaryCache;
        int adShown = ad == null ? 0 : ad.shownCount;
        act(step);
        if (ad != null && ad.shownCount > adShown) {
            System.out.println("app-open ad shown over " + ad.shownOver.getClass().getSimpleName());
        }
    }

    private void act(String step) throws Exception {
        // A limit of 2 keeps any later '=' in the argument, so "text=a=b" looks for the text
        // "a=b"; a step with no '=' gets an empty argument.
        String[] parts = step.split("=", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        Application app = RuntimeEnvironment.getApplication();
        switch (parts[0]) {
            // photo, deny, grant and store return before settle and report, so their effect only
            // appears on the screen printed by a later step.
            case "photo":
                System.out.println("gallery: added " + addToGallery(arg));
                return;
            case "deny":
            case "grant": {
                String[] perms = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                // Kept for answerPermissionRequest, which gives this same answer to every
                // permission in the next request the screen makes.
                permissionDenied = parts[0].equals("deny");
                if (permissionDenied) {
                    shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(perms);
                } else {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(perms);
                }
                return;
            }
            case "tap":
                click(step, v -> arg.equals(String.valueOf(v.getTag())));
                break;
            case "click":
                // Views with no id, or with an id at or below 0x7f000000, never match, so
                // getResourceEntryName is only asked for ids above it.
                click(step, v -> v.getId() != View.NO_ID && v.getId() > 0x7f000000
                        && arg.equals(screen.getResources().getResourceEntryName(v.getId())));
                break;
            case "text":
                // Because && binds tighter than ||, the content-description test applies to every
                // view, not only to TextViews; a view without a description is compared as the
                // text "null".
                click(step, v -> v instanceof TextView && arg.contentEquals(((TextView) v).getText())
                        || arg.contentEquals(String.valueOf(v.getContentDescription())));
                break;
            case "menu": {
                // getIdentifier gives 0 for a name it does not know, and the item is then sent
                // with id 0 rather than failing.
                int id = screen.getResources().getIdentifier(arg, "id", screen.getPackageName());
                MenuItem item = new RoboMenuItem(id);
                screen.onOptionsItemSelected(item);
                break;
            }
            case "picked":
                // Answers the intent most recently started by a step, so a picked step only makes
                // sense after a step that opened the picker; the photo goes into the gallery
                // first, so the returned URI can be opened.
                shadowOf(screen).receiveResult(lastExternal, Activity.RESULT_OK, new Intent().setData(addToGallery(arg)));
                break;
            case "back":
                // Matches the toolbar's navigation button; the Toolbar stub extends the framework
                // Toolbar, so the app's toolbar also matches here.
                click(step, v -> v instanceof android.widget.ImageButton && v.getParent() instanceof android.widget.Toolbar);
                break;
            case "cancel":
                shadowOf(screen).receiveResult(lastExternal, Activity.RESULT_CANCELED, null);
                break;
            // Does nothing itself; like every step that breaks out of the switch, it still
            // settles, reports and reprints the screen.
            case "wait":
                break;
            case "store":
                com.android.billingclient.api.b_2.setAvailable(!arg.equals("off"));
                return;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        // Settling comes first, because a permission request made by the step's work is only
        // recorded once the looper has run it.
        settle();
        answerPermissionRequest();
        Intent next = shadowOf(screen).getNextStartedActivity();
        if (next == null) {
            // An activity started from the application context is recorded on the application's
            // shadow, not on the activity's.
            next = shadowOf(app).getNextStartedActivity();
        }
        if (next != null) {
            System.out.println("started: " + next + (next.getExtras() != null ? " extras " + next.getExtras() : ""));
            // Remembered even when the intent names no component, such as the photo picker, so
            // that picked and cancel can answer it.
            lastExternal = next;
            if (next.getComponent() != null) {
                // The covered screen is pushed before the new one is shown, so that when the new
                // screen finishes, act() can return to it.
                below.push(screen);
                // asSubclass throws ClassCastException if the named class is not an Activity.
                show(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get());
                return;
            }
        }
        // report runs before the finishing check, so that a toast or dialog raised while the
        // screen closes is still printed.
        report();
        if (screen.isFinishing()) {
            System.out.println("screen closed: " + screen.getClass().getSimpleName());
            // With nothing below, no screen is shown, and screen stays the finished activity.
            if (!below.isEmpty()) {
                show(below.pop());
            }
            return;
        }
        show(screen);
    }

    /** Clicks the first view that matches, or the nearest of its parents that listens for clicks. */
    private void click(String step, java.util.function.Predicate<View> match) {
        // The main window is searched first, and the latest dialog only when nothing there
        // matches, so a matching view behind an open dialog is the one clicked.
        View view = find(screen.getWindow().getDecorView(), match);
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) {
            view = find(dialog.getWindow().getDecorView(), match);
        }
        if (view == null) {
            throw new IllegalArgumentException("nothing on the screen matches " + step);
        }
        // Climbs until some view has a listener, or until the parent is no longer a View at the
        // top of the window; if no view has a listener, performClick is sent to the topmost view.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * The intent most recently started by any step; picked and cancel answer it.
     */
    private Intent lastExternal;
    private boolean permissionDenied;
    /**
     * Compared by identity, so each dialog is printed once even though getLatestDialog keeps
     * returning it.
     */
    private Object lastDialog;
    /**
     * Compared by identity, because getLastRequestedPermission keeps returning the same request
     * and must not be answered twice.
     */
    private Object lastRequest;

    /** Answers the screen's permission request as the user would in the system dialog. */
    private void answerPermissionRequest() throws InterruptedException {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        if (request == null || request == lastRequest) {
            return;
        }
        lastRequest = request;
        // Every permission in the request gets the same result, so a request for both storage
        // permissions gives two DENIED or two GRANTED entries.
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, permissionDenied ? android.content.pm.PackageManager.PERMISSION_DENIED
                : android.content.pm.PackageManager.PERMISSION_GRANTED);
        System.out.println("permission asked: " + String.join(", ", request.requestedPermissions)
                + (permissionDenied ? " -> denied" : " -> granted"));
        // The result goes straight to the activity, as the system dialog's answer would; settling
        // afterwards runs whatever the app does in response.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        settle();
    }
    private int logsSeen;

    /** Prints a new toast, a new dialog and the warnings logged since the last step. */
    private void report() {
        if (org.robolectric.shadows.ShadowToast.getLatestToast() != null) {
            System.out.println("toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            // Clearing the toasts keeps the same toast from being printed again by a later report.
            org.robolectric.shadows.ShadowToast.reset();
        }
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog != lastDialog && dialog.isShowing()) {
            lastDialog = dialog;
            System.out.println("dialog:");
            System.out.print(dump(dialog.getWindow().getDecorView(), 1, new StringBuilder()));
        }
        java.util.List<org.robolectric.shadows.ShadowLog.LogItem> logs = org.robolectric.shadows.ShadowLog.getLogs();
        for (int i = logsSeen; i < logs.size(); i++) {
            // type holds the Log priority, so WARN, ERROR and ASSERT entries pass; matches() must
            // match the whole tag, so only those three exact tags are dropped.
            if (logs.get(i).type >= android.util.Log.WARN && !logs.get(i).tag.matches("OverlayConfig|PackageParser|WindowOnBackDispatcher")) {
                System.out.println("log " + logs.get(i).tag + ": " + logs.get(i).msg + (logs.get(i).throwable != null ? " (" + logs.get(i).throwable + ")" : ""));
            }
        }
        // Logs before this index have already been looked at, so each warning is printed once.
        logsSeen = logs.size();
    }

    /** Puts the photo in FILE into the gallery, as a camera would; returns its URI. */
    private static Uri addToGallery(String file) throws java.io.IOException {
        ContentValues values = new ContentValues();
        // Only the MIME type is given; the photo's bytes are written through the returned URI
        // afterwards.
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // The path is resolved against the working directory; a missing file throws
            // NoSuchFileException, which ends the run.
            out.write(Files.readAllBytes(Paths.get(file)));
        }
        return uri;
    }

    /** Lets background work (the editor's executor, the vision server) and the main looper finish. */
    private static void settle() throws InterruptedException {
        // Forty rounds of 50 ms give background threads about two seconds of real time; the main
        // looper is idled in every round, so tasks they post back run in between.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // One last idle runs anything posted during the final sleep.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(Activity activity) throws InterruptedException {
        // screen is set first, because the report at the end and every later step act on it.
        screen = activity;
        settle();
        StringBuilder out = new StringBuilder("== " + activity.getClass().getSimpleName() + " (" + activity.getTitle() + ")\n");
        dump(activity.getWindow().getDecorView(), 1, out);
        View drawer = find(activity.getWindow().getDecorView(), v -> v instanceof NavigationView);
        if (drawer != null) {
            // The menu is read directly, so the drawer's items are listed whether or not the
            // drawer is open.
            android.view.Menu menu = ((NavigationView) drawer).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                out.append("  drawer item: ").append(menu.getItem(i).getTitle()).append('\n');
            }
        }
        // Compares the whole text, heading and drawer items included; report() still runs when the
        // dump is unchanged.
        System.out.print(out.toString().equals(lastShown) ? "(screen unchanged)\n" : out);
        lastShown = out.toString();
        report();
    }

    /** Prints each shown view that carries an id, a tag, text or a picture, indented by depth. */
    private static StringBuilder dump(View view, int depth, StringBuilder out) {
        // A view that is not visible is skipped together with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        StringBuilder line = new StringBuilder();
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            line.append(view.getResources().getResourceEntryName(view.getId())).append(' ');
        }
        // Tags that start with "layout/" are left out; data binding puts such tags on layout
        // roots.
        if (view.getTag() instanceof String && !((String) view.getTag()).startsWith("layout/")) {
            line.append("tag=").append(view.getTag()).append(' ');
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append('"').append(((TextView) view).getText()).append("\" ");
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            android.graphics.drawable.Drawable d = ((ImageView) view).getDrawable();
            // Intrinsic sizes are printed as they come, -1 for drawables that have none, such as a
            // plain colour.
            line.append("[image ").append(d.getIntrinsicWidth()).append('x').append(d.getIntrinsicHeight());
            if (d instanceof android.graphics.drawable.BitmapDrawable && ((android.graphics.drawable.BitmapDrawable) d).getBitmap() != null) {
                android.graphics.Bitmap bitmap = ((android.graphics.drawable.BitmapDrawable) d).getBitmap();
                // The mask drops alpha, so an opaque red pixel 0xFFFF0000 prints as #FF0000;
                // native graphics mode gives the bitmaps real pixels.
                line.append(String.format(" corner #%06X centre #%06X", bitmap.getPixel(0, 0) & 0xFFFFFF,
                        bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2) & 0xFFFFFF));
            }
            line.append("] ");
        }
        // A view with nothing to print gets no line, but its children are still indented by their
        // true depth in the tree.
        if (line.length() > 0) {
            out.append("  ".repeat(depth)).append(view.getClass().getSimpleName()).append(": ").append(line.toString().trim()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                dump(group.getChildAt(i), depth + 1, out);
            }
        }
        return out;
    }

    /**
     * Depth-first and pre-order: the view itself is tested before its children, and the first
     * match in child order wins; null when nothing matches.
     */
    private static View find(View view, java.util.function.Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
