/*
 * Walks the shown view tree under one page and returns one line per fault it finds: a view that
 * has an id and something to show but is 0 px, one that crosses the window edge or is mostly
 * clipped, a clickable view whose centre touch goes elsewhere, a button or picture with nothing in
 * it, text in nearly its background's colour, and content lying on an earlier sibling. faults
 * picks the start view and works out whether any ancestor scrolls, then walk recurses down the
 * tree. Along the way walk uses target to replay touch dispatch from the window root, stacked and
 * within to excuse expected overlaps, background and close for contrast, and describe for labels.
 * Nothing is kept between calls.
 */
package com.selvetia.totogaming;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.MaterialShapeDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user of a 360 by 740 dp phone meets on a shown screen: a control or text that the code looks up (it has
 * an id) and that is 0 px, lies off the screen or under its edge, is covered where a touch lands, has neither word
 * nor picture, or is written in its background's colour.
 */
public final class ScreenCheck {

    private ScreenCheck() {
    }

    /** The faults of the shown views under the page (a window's root, a page or a dialog), one line each. */
    public static List<String> faults(View page) {
        List<String> out = new ArrayList<>();
        // The root gives the window bounds and the start point for touch dispatch, while the walk
        // itself begins at the page, so only the page's subtree is reported; a page that sits
        // inside a scroller starts with the edge checks off.
        walk(page.getRootView(), page, scrolled(page), out);
        return out;
    }

    private static boolean scrolled(View v) {
        // Climbs until the parent is no longer a View, i.e. past the window's root, and asks of
        // each ancestor whether it scrolls.
        for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
            if (scrolls((View) p.getParent())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Containers whose children may lie past the window edge or be clipped by design, so edge and
     * clip checks below them would be noise.
     */
    private static boolean scrolls(View v) {
        return v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                || v instanceof RecyclerView || v instanceof AbsListView || v instanceof ViewPager;
    }

    private static void walk(View root, View v, boolean scrolled, List<String> faults) {
        // A hidden or gone view ends the walk here, so none of its children is checked either.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        List<String> mine = new ArrayList<>();
        // Only a TextView with no text counts as unfilled; every other view is filled.
        boolean filled = !(v instanceof TextView) || ((TextView) v).getText().length() > 0;
        // Zero size is a fault only for a looked-up view that has something to show; an empty
        // text, a bare picture or a group of such views is expected to be 0 px until code fills
        // it.
        if (v.getId() != View.NO_ID && !empty(v) && (v.getWidth() == 0 || v.getHeight() == 0)) {
            mine.add("0 px");
        } else if (v.getWidth() > 0 && v.getHeight() > 0 && !scrolled && v.getId() != View.NO_ID) {
            // One pixel of slack absorbs rounding: with a 720 px root, a view at x 700 that is 21
            // px wide ends at 721 and passes, while one 22 px wide ends at 722 and is flagged.
            if (at[0] < 0 || at[1] < 0 || at[0] + v.getWidth() > root.getWidth() + 1 || at[1] + v.getHeight() > root.getHeight() + 1) {
                mine.add("off the screen");
            } else {
                Rect seen = new Rect();
                // Flags a view with less than half of its area visible: a 100 by 40 view (4000 px)
                // showing 100 by 19 (1900 px) is under 2000 and counts as cut.
                if (!v.getGlobalVisibleRect(seen) || seen.width() * seen.height() < v.getWidth() * v.getHeight() / 2) {
                    mine.add("cut by its parent");
                }
            }
        }
        // Only enabled, clickable views with a size are touched, and never ones already off the
        // screen, whose centre may lie outside the window.
        if (v.getWidth() > 0 && v.getHeight() > 0 && v.isClickable() && v.isEnabled() && !mine.contains("off the screen")) {
            int x = at[0] + v.getWidth() / 2;
            int y = at[1] + v.getHeight() / 2;
            Rect seen = new Rect();
            // Dispatch is replayed from the window root, so a view drawn in front from another
            // branch of the tree is found too.
            View target = target(root, x, y);
            // No fault when the touch reaches the view itself, one of its descendants, or a
            // like-sized sibling of the same class, or when, inside a scroller, the centre is
            // scrolled out of sight.
            if (target != v && !within(target, v) && !stacked(v, target) && !(scrolled && (!v.getGlobalVisibleRect(seen) || !seen.contains(x, y)))) {
                mine.add("a touch lands on " + describe(target));
            }
            // && binds tighter than ||: a button with no text and no MaterialButton icon, or an
            // ImageView with neither drawable nor background, is reported.
            if (v instanceof Button && !filled && !(v instanceof MaterialButton && ((MaterialButton) v).getIcon() != null)
                    || v instanceof ImageView && ((ImageView) v).getDrawable() == null && v.getBackground() == null) {
                mine.add("no word or picture");
            }
        }
        if (v instanceof TextView && filled && v.getWidth() > 0) {
            int text = ((TextView) v).getCurrentTextColor();
            // Null when no opaque colour can be read behind the text; the contrast check is then
            // skipped.
            Integer back = background(v);
            if (back != null && close(text, back)) {
                // Both colours printed as eight hex digits, alpha first.
                mine.add(String.format("text #%08X on #%08X", text, back));
            }
        }
        Rect shown = new Rect();
        // The overlap check runs only for visible content whose parent is not a scroller, since
        // rows and pages in a scroller overlap by design.
        if (v.getParent() instanceof ViewGroup && content(v) && !scrolls((View) v.getParent()) && v.getGlobalVisibleRect(shown)) {
            ViewGroup parent = (ViewGroup) v.getParent();
            // Only siblings before this one are compared, i.e. those drawn earlier, so each
            // overlapping pair is reported once, from the later child.
            for (int i = 0; i < parent.indexOfChild(v); i++) {
                View other = parent.getChildAt(i);
                Rect a = new Rect();
                Rect b = new Rect();
                // Hit rects are in the parent's coordinates, so the two can be compared; intersect
                // then shrinks a to the shared part.
                v.getHitRect(a);
                other.getHitRect(b);
                if (other.getVisibility() == View.VISIBLE && content(other) && !stacked(v, other) && a.intersect(b)
                        && a.width() * a.height() * 3 > Math.min(v.getWidth() * v.getHeight(), other.getWidth() * other.getHeight())) {
                    mine.add("lies on " + describe(other));
                }
            }
        }
        for (String fault : mine) {
            faults.add(describe(v) + ": " + fault);
        }
        // Children of a 0 px group are not visited, since the group's own line already covers
        // them; once a scroller has been passed, the scrolled flag stays true for the whole
        // subtree.
        if (v instanceof ViewGroup && v.getWidth() > 0 && v.getHeight() > 0) {
            boolean scrolls = scrolled || scrolls(v);
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                walk(root, ((ViewGroup) v).getChildAt(i), scrolls, faults);
            }
        }
    }

    /** A text, a picture or a control that a user reads or touches. */
    private static boolean content(View v) {
        return v.getWidth() > 0 && v.getHeight() > 0 && (v instanceof TextView && ((TextView) v).getText().length() > 0
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null || v.isClickable());
    }

    /** Nothing to show yet: a text with no words, a picture with none, a group of such views (code fills them). */
    private static boolean empty(View v) {
        // A group counts as empty when none of its visible children has anything, including when
        // it has no visible child at all; any other view that is neither text nor picture is never
        // empty.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && !empty(child)) {
                    return false;
                }
            }
            return true;
        }
        return v instanceof TextView && ((TextView) v).getText().length() == 0
                || v instanceof ImageView && ((ImageView) v).getDrawable() == null && v.getBackground() == null;
    }

    /** The view a touch at the screen point goes to: the top-most clickable one, as the view tree dispatches it. */
    public static View target(View v, int x, int y) {
        // A view that is not visible, or whose visible rect does not hold the point, takes no
        // touch, and neither does any of its children.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        Rect seen = new Rect();
        if (!v.getGlobalVisibleRect(seen) || !seen.contains(x, y)) {
            return null;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            List<View> order = new ArrayList<>();
            for (int i = 0; i < group.getChildCount(); i++) {
                order.add(group.getChildAt(i));
            }
            // The sort is stable and ascending by Z, so walking the list from its end tries the
            // highest child first and, among children of equal Z, the one drawn last.
            order.sort((a, b) -> Float.compare(a.getZ(), b.getZ()));
            for (int i = order.size() - 1; i >= 0; i--) {
                View t = target(order.get(i), x, y);
                if (t != null) {
                    return t;
                }
            }
        }
        // No child took the touch, so the view keeps it if it is clickable or long-clickable; null
        // lets its parent try.
        return v.isClickable() || v.isLongClickable() ? v : null;
    }

    /** Like controls of one parent at one size, such as a closed group of buttons that opens into a fan. */
    private static boolean stacked(View a, View b) {
        // A null b, as when a touch reaches nothing, is never stacked.
        return b != null && a.getClass() == b.getClass() && a.getParent() == b.getParent()
                && a.getWidth() == b.getWidth() && a.getHeight() == b.getHeight();
    }

    private static boolean within(View child, View parent) {
        // The walk starts at child itself, so a view counts as within itself; a null child gives
        // false.
        for (View p = child; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == parent) {
                return true;
            }
        }
        return false;
    }

    private static Integer background(View v) {
        // Climbs from the view to the root. The first readable colour with alpha above 200 is the
        // answer; a translucent one lets the search go on upward, and a drawable whose colour
        // cannot be read ends it with null, because it hides what lies below.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            Drawable d = p.getBackground();
            Integer color = null;
            if (d instanceof ColorDrawable) {
                color = ((ColorDrawable) d).getColor();
            } else if (d instanceof GradientDrawable && ((GradientDrawable) d).getColor() != null) {
                color = ((GradientDrawable) d).getColor().getDefaultColor();
            } else if (d instanceof MaterialShapeDrawable && ((MaterialShapeDrawable) d).getFillColor() != null) {
                // Reads the fill for the view's current drawable state, falling back to 0, which
                // is transparent, so the search goes on upward.
                color = ((MaterialShapeDrawable) d).getFillColor().getColorForState(p.getDrawableState(), 0);
            }
            if (color != null && Color.alpha(color) > 200) {
                return color;
            }
            if (d != null && color == null) {
                return null;
            }
        }
        return null;
    }

    /** Written nearly in its background's colour: the text, laid over its background, less than 1.5 to 1 in luminance. */
    private static boolean close(int text, int back) {
        float alpha = Color.alpha(text) / 255f;
        // Blends the text over the background channel by channel: white at alpha 0x80 over black
        // gives about 0.502 × 255 = 128 in each channel.
        int shown = Color.rgb((int) (Color.red(text) * alpha + Color.red(back) * (1 - alpha)),
                (int) (Color.green(text) * alpha + Color.green(back) * (1 - alpha)),
                (int) (Color.blue(text) * alpha + Color.blue(back) * (1 - alpha)));
        float a = Color.luminance(shown);
        float b = Color.luminance(back);
        // A ratio of relative luminances, each plus 0.05: white on white gives 1 and is flagged,
        // while black on white gives 1.05 / 0.05 = 21.
        return (Math.max(a, b) + 0.05f) / (Math.min(a, b) + 0.05f) < 1.5f;
    }

    public static String describe(View v) {
        if (v == null) {
            return "nothing";
        }
        String name = v.getClass().getSimpleName();
        try {
            // Ids with no resource entry make the lookup throw, and are then shown in hex.
            return v.getId() == View.NO_ID ? name : name + " " + v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException e) {
            return name + " #" + Integer.toHexString(v.getId());
        }
    }
}
