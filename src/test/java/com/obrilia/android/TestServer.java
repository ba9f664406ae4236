/*
 * Keeps one in-process API server for every test class and supplies the steps that act as a person
 * would: signing in, tapping, following links and picking photos. All waiting is done by polling.
 * until() idles the main looper and then re-checks a supplier, so work that ends on a background
 * thread and posts to the main thread is seen. tap() refuses any view a person could not touch: it
 * checks visibility, size, that the view lies whole in its window, and that hit-testing from the
 * root reaches it, and only then calls performClick. settle() runs pending scrolls frame by frame,
 * since Robolectric draws no frames of its own.
 */
package com.obrilia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.Layout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.obrilia.android.circle.bean.CircleChildBean;
import com.obrilia.android.home.activity.HomeActivity;
import com.obrilia.android.login.activity.LoginActivity;
import com.obrilia.android.main.views.MyBottomView;
import com.obrilia.server.ApiServer;
import com.youth.banner.Banner;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Starts the API replacement server once, on a free loopback port, and points the app at it; waits
 * for what the app does on its own threads and then on the main looper. Every test class calls
 * get() in @BeforeClass: the app reads the URL once, when it first starts.
 */
public final class TestServer {
    /**
     * Created once and kept for the rest of the JVM, so accounts, orders and uploads made by one
     * test are still there in the next.
     */
    private static ApiServer server;

    private TestServer() {
    }

    /**
     * Synchronized so that two callers at once cannot each start a server and set the property
     * twice.
     */
    public static synchronized ApiServer get() {
        if (server == null) {
            // Port 0 lets the system choose a free port; the chosen port is then read back through
            // baseUrl().
            server = ApiServer.start(0);
            // Set only on the first start; later calls return the same server and leave the
            // property as it is.
            System.setProperty("obrilia.api_url", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the value is there (not null, not false), at most 10 s. */
    public static <T> T until(Supplier<T> value) {
        // Polls for up to 10 s of wall time, every 20 ms. The looper is idled before each check so
        // that callbacks already posted run first.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            // A Boolean counts as done only when true. Any other non-null value counts at once,
            // including 0 or an empty string.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // fail throws an AssertionError, so the return below only satisfies the compiler.
        fail("timed out");
        return null;
    }

    /**
     * Signs in on the login screen as a person would: phone, agreement, SMS code from the server,
     * then login with the given code (the issued one when null). Returns the login screen.
     */
    public static LoginActivity signIn(String phone, String code) {
        // A new login activity on every call, so repeated sign-ins in one test each start from an
        // empty form.
        return signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, code);
    }

    /**
     * Taps the slide of the given type in the banner of the home screen's circle tab, once it shows
     * whole with its picture; returns the Intent it starts.
     */
    public static Intent banner(HomeActivity home, String type) {
        // Going through tab() means the circle tab must be visible and touchable before its
        // fragment is looked up by the tag "circle".
        tab(home, MyBottomView.TAB_CIRCLE);
        View circle = home.getSupportFragmentManager().findFragmentByTag("circle").getView();
        Banner<?, ?> banner = until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Each try adds 100 ms of looper time so pages and images can load. inSight takes the
            // first banner actually on screen, skipping the banners of pages out of view.
            return (Banner<?, ?>) inSight(circle, R.id.banner); // each page of the tab has its own banner
        });
        // Example: with slides A, B and C the pages run C', A, B, C, A'. The search starts at
        // position 1, the first real slide, and steps until the slide's type matches.
        int page = 1; // the looping banner's pages: a copy of the last slide, the slides, a copy of the first
        while (!type.equals(((CircleChildBean.DataBean.BannerBean) banner.getAdapter().getRealData(page)).getType())) page++;
        // Copied to a final local so the lambdas below can read it.
        int at = page;
        // ViewPager2 holds its pages in a RecyclerView as its first child; holders read from it
        // show whether a page is bound yet.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        tap(until(() -> {
            banner.stop(); // a finger on the banner holds its auto-loop
            // Jumps without animation; settle then completes any scroll still running so the slide
            // ends up in place.
            banner.setCurrentItem(at, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            settle(home.getWindow().getDecorView());
            RecyclerView.ViewHolder slide = pages.findViewHolderForAdapterPosition(at);
            // Stays null until the slide is bound, has its picture and lies whole on screen, so
            // until repeats the stop, jump and settle.
            return slide != null && ((ImageView) slide.itemView).getDrawable() != null && whole(slide.itemView) ? slide : null;
        }).itemView);
        // The slide's click is expected to start an activity; that Intent is what callers check.
        return until(() -> shadowOf(home).getNextStartedActivity());
    }

    /** The list's row at that position as a person reaches it: the list, at its real size, scrolled to it. */
    public static View row(RecyclerView list, int position) {
        // scrollToPosition only schedules a scroll. The extra layout request makes sure a pass
        // runs at the list's real size, not a size forced earlier.
        list.scrollToPosition(position);
        list.requestLayout();
        return until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // While a layout is pending, holders can still sit at old positions, so nothing is
            // read until the pass has run.
            RecyclerView.ViewHolder shown = list.isLayoutRequested() ? null : list.findViewHolderForAdapterPosition(position);
            return shown != null && shown.itemView.isShown() ? shown.itemView : null;
        });
    }

    /** Taps the tab of the home screen's bottom bar. */
    public static void tab(Activity home, int index) {
        ViewGroup bar = home.findViewById(R.id.bottom_view);
        // Each tab is a group whose first child is tapped. Going through tap() requires that child
        // to be shown, large enough and reachable by touch.
        tap(((ViewGroup) bar.getChildAt(index)).getChildAt(0));
    }

    /** The same on a login screen already open. */
    public static LoginActivity signIn(LoginActivity login, String phone, String code) {
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        TextView getCode = login.findViewById(R.id.tv_get_code);
        // The label before the tap. A change of label is taken as the sign that the code request
        // went through, and only then does the server hold a code for lastCode to return.
        String label = getCode.getText().toString();
        tap(getCode);
        until(() -> !label.contentEquals(getCode.getText()));
        ((EditText) login.findViewById(R.id.edit_code)).setText(code == null ? get().lastCode(phone) : code);
        // Only the tap is made here; callers wait for the next started activity to know the
        // sign-in worked.
        tap(login.findViewById(R.id.tv_login));
        return login;
    }

    /**
     * Taps the view as a person would: after the screen is laid out and has settled, and a scrolling
     * parent has brought the view into sight, it must show (an image view its image), lie whole inside
     * its window, be at least 24 dp each way and be what a touch at its centre reaches.
     */
    public static void tap(View view) {
        tap(view, null);
    }

    /**
     * The same, touching the view where its word shows (the word nearest to it) when one is given:
     * the touch at the word's centre must reach the view.
     */
    public static void tap(View view, String word) {
        // Laying out and idling first makes the size and position checks below reflect the latest
        // changes.
        view.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        settle(view.getRootView());
        // Asks scrolling parents to bring the whole view into sight at once, as a person would
        // scroll to it before tapping.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        // Messages name the view by its resource entry, or by toString when it has no id.
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceEntryName(view.getId());
        assertTrue(name + " is not shown", view.isShown());
        // A background counts as an image, so an image view drawn only through its background
        // passes.
        assertTrue(name + " has no image", !(view instanceof ImageView)
                || ((ImageView) view).getDrawable() != null || view.getBackground() != null);
        // Minimum size in pixels: 24 at mdpi, where density is 1, and 48 at a density of 2.
        float min = 24 * view.getResources().getDisplayMetrics().density;
        assertTrue(name + " is " + view.getWidth() + " x " + view.getHeight() + " px", view.getWidth() >= min && view.getHeight() >= min);
        assertTrue(name + " lies outside its window", whole(view));
        // Without a word, the view itself is the touch spot. With a word, the search walks outward
        // through the view's parents until an ancestor's subtree holds a shown text view with
        // exactly that text.
        View spot = word == null ? view : null;
        for (View around = view; spot == null && around != null; around = around.getParent() instanceof View ? (View) around.getParent() : null) {
            spot = label(around, word, view);
        }
        assertTrue(word + " is not shown", spot != null);
        // Window coordinates, matching the getLocationInWindow bounds test in touched().
        int[] at = centre(spot);
        View touched = touched(view.getRootView(), at[0], at[1]);
        // Fails when the touch reaches anything else: a view drawn above, a sibling, or a
        // clickable parent when the view itself takes no clicks.
        assertTrue((word == null ? name : word) + " lies under " + touched, touched == view);
        // performClick runs the click handling directly, without touch events; the checks above
        // are what make it a tap a person could make.
        view.performClick();
    }

    /** The shown text view with that text nearest to the control, or null. */
    private static TextView label(View view, String word, View control) {
        // Matches the whole text exactly, not a part of it.
        if (view instanceof TextView && view.isShown() && word.contentEquals(((TextView) view).getText())) return (TextView) view;
        TextView nearest = null;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = label(((ViewGroup) view).getChildAt(i), word, control);
            // Among several matches in the subtree, the one nearest the control wins, so a label
            // repeated on other rows still picks the control's own.
            if (found != null && (nearest == null || distance(found, control) < distance(nearest, control))) nearest = found;
        }
        return nearest;
    }

    private static int distance(View a, View b) {
        int[] p = centre(a), q = centre(b);
        // Distance along the axes between centres. Example: centres at (10, 20) and (40, 60) are
        // 30 + 40 = 70 apart.
        return Math.abs(p[0] - q[0]) + Math.abs(p[1] - q[1]);
    }

    /** The view's centre in its window. */
    private static int[] centre(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // Halves are integer division. Example: a view 25 px wide at x = 10 has its centre at 22.
        return new int[]{at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2};
    }

    /**
     * Taps the link with that word in the text as a finger does, down and up at the word's middle; the
     * text is at least 24 dp high, and the touch there reaches it.
     */
    public static void tapLink(TextView text, String word) {
        // Runs pending scrolls first so the window position read below is final.
        settle(text.getRootView());
        assertTrue(word + " is " + text.getHeight() + " px high", text.getHeight() >= 24 * text.getResources().getDisplayMetrics().density);
        // Only the first occurrence is used; a word that appears twice is touched where it first
        // appears.
        int start = text.getText().toString().indexOf(word);
        Layout layout = text.getLayout();
        int line = layout.getLineForOffset(start);
        // x is the midpoint between the word's first and end edges on its line, plus the total
        // left padding, which includes any compound drawable. Example: edges at 30 and 70 with
        // padding 8 give 58.
        float x = text.getTotalPaddingLeft() + (layout.getPrimaryHorizontal(start) + layout.getPrimaryHorizontal(start + word.length())) / 2;
        // y is the middle of the word's line, from the line's top and bottom, plus the total top
        // padding.
        float y = text.getTotalPaddingTop() + (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f;
        int[] at = new int[2];
        text.getLocationInWindow(at);
        // The point, moved into window coordinates, must hit-test to this text view before any
        // event is sent.
        assertEquals(word, text, touched(text.getRootView(), at[0] + (int) x, at[1] + (int) y));
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // The events use view-local x and y. A down and an up at the same spot is what a link
            // movement method reads as a click on the span there.
            MotionEvent touch = MotionEvent.obtain(0, 0, action, x, y, 0);
            text.dispatchTouchEvent(touch);
            // Returns the event to the pool, since obtain takes it from there.
            touch.recycle();
        }
    }

    /**
     * The view that a touch at that point of the window reaches, as a screen hands touches on: the
     * topmost child there first, the deepest view that takes taps; null when none does.
     */
    private static View touched(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // A view that is not shown, or a point outside its window bounds, ends this branch. The
        // right and bottom edges are exclusive.
        if (!view.isShown() || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            List<View> children = new ArrayList<>();
            // Inserting each child at the front reverses the child order, so children drawn later
            // are tried first.
            for (int i = 0; i < group.getChildCount(); i++) children.add(0, group.getChildAt(i));
            // Then higher elevation goes first. List.sort is stable, so children with equal Z keep
            // the reversed drawing order.
            children.sort((a, b) -> Float.compare(b.getZ(), a.getZ()));
            for (View child : children) {
                View found = touched(child, x, y);
                if (found != null) return found;
            }
        }
        // When no child takes the touch, the group answers itself only if it is clickable or
        // long-clickable; otherwise null passes the search back up to its parent.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    /**
     * Runs the scrolls under way to their end (a pager turning to its page), as the frames of the screen
     * would; Robolectric draws none.
     */
    public static void settle(View root) {
        // At most 100 frames of 16 ms, about 1.6 s of looper time. It stops at the first frame in
        // which nothing moved.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (!scrolled(root)) return;
        }
    }

    private static boolean scrolled(View view) {
        int x = view.getScrollX(), y = view.getScrollY();
        // computeScroll advances a running scroller, such as a pager's, by one step; a changed
        // scroll offset means a scroll is still under way.
        view.computeScroll();
        boolean moved = x != view.getScrollX() || y != view.getScrollY();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            // Uses |= so every child is still visited after one has moved, letting all scrollers
            // advance in the same frame.
            moved |= scrolled(((ViewGroup) view).getChildAt(i));
        }
        return moved;
    }

    /** The first view with that id that shows on the screen, or null. */
    private static View inSight(View view, int id) {
        // getGlobalVisibleRect is false when no part of the view shows, so a view with that id on
        // a page out of sight is skipped.
        if (view.getId() == id && view.isShown() && view.getGlobalVisibleRect(new Rect())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = inSight(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** Whether the whole view lies in sight inside its window. */
    private static boolean whole(View view) {
        Rect seen = new Rect();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The visible rectangle must equal the full bounds, so any clipping by a parent or by the
        // window's edge fails.
        return view.isShown() && view.getGlobalVisibleRect(seen)
                && seen.equals(new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight()));
    }

    /**
     * Taps a button of the screen that opens the picture selector, then plays the selector's part:
     * it hands back what was already selected and the given photos (cropped in place when asked),
     * as PictureSelector's result. The selector ignores a tap within 800 ms of its last one by the
     * app's clock, which starts again with each test: the user waits a second.
     */
    public static void pick(Activity screen, View button, File... photos) {
        // Clears the selector's last-tap time. The clock advance below then puts this tap more
        // than 800 ms after any earlier one.
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        tap(button);
        // The selector screen is never built; only its Intent is checked and answered.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(PictureSelectorActivity.class.getName(), picker.getComponent().getClassName());
        PictureSelectionConfig config = PictureSelectionConfig.getInstance();
        // Starts from the config's current selection, or an empty list when there is none, so
        // photos picked earlier stay in the result ahead of the new ones.
        ArrayList<LocalMedia> result = new ArrayList<>(config.selectionMedias == null ? new ArrayList<>() : config.selectionMedias);
        for (File photo : photos) {
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setRealPath(photo.getPath());
            media.setMimeType("image/png");
            media.setWidth(40);
            media.setHeight(30);
            // With cropping on, the cut path is the photo's own path, so the crop step hands back
            // the same file unchanged.
            media.setCut(config.enableCrop);
            media.setCutPath(config.enableCrop ? photo.getPath() : null);
            result.add(media);
        }
        // Delivers RESULT_OK, with the list packed the library's way, to the request that opened
        // the picker.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(result));
    }

    /** A small PNG photo (40 x 30, of a colour made from the name) in the app's cache, as on the device. */
    public static File photo(String name) {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        // ORing with opaque black forces the alpha byte to full, so every name gives a solid
        // colour made from its hash.
        bitmap.eraseColor(Color.BLACK | name.hashCode());
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // Wrapped as unchecked so callers need not declare IOException.
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** The bytes the server's upload store keeps at that URL, or null. */
    public static byte[] uploaded(String url) {
        // Only URLs under this server's base are looked up; the rest of the URL after the base is
        // the key in the store. Any other URL, and null, give null.
        return url != null && url.startsWith(get().baseUrl()) ? get().storedFile(url.substring(get().baseUrl().length())) : null;
    }

    /** Whether the image view shows, loaded in full by Glide, the picture at that path or URL. */
    public static boolean shows(ImageView view, String model) {
        // Glide tags the view with its request target, and the check looks for the model in that
        // tag's text, so it depends on that toString format. The drawable must also be a
        // BitmapDrawable.
        return view.getDrawable() instanceof BitmapDrawable && String.valueOf(
                view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag)).contains("[model=" + model + ",");
    }
}
