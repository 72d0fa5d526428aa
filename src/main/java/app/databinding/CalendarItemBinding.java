/*
 * Gives typed access to the views of the item_calendar layout and to the LiveCalendarItem bound to
 * it. The static inflate methods build an instance through the data binding library, and the
 * shorter one supplies the default binding component. The constructor stores each view once in a
 * final field. setItem is abstract, so a concrete subclass decides how an item reaches the team
 * rows, time and status views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.matches.LiveCalendarItem;
import com.google.android.material.card.MaterialCardView;
import com.xlivebet.sport.R;

public abstract class CalendarItemBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView card;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final JalvedorRowView firstTeam;
    @NonNull
    public final JalvedorRowView secondTeam;
    @NonNull
    public final ConstraintLayout timeLayout;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final TextView statusText;
    /**
     * Protected so a subclass can read or write it, but nothing in this class assigns it, so it
     * stays null until a subclass does.
     */
    protected LiveCalendarItem item;

    protected CalendarItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  MaterialCardView card, ImageView image, ConstraintLayout container,
                                  JalvedorRowView firstTeam, JalvedorRowView secondTeam,
                                  ConstraintLayout timeLayout, TextView timeText,
                                  ImageView statusImage, TextView statusText) {
        // The binding component, root view and local field count go unchanged to ViewDataBinding
        // before any view field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.image = image;
        this.container = container;
        this.firstTeam = firstTeam;
        this.secondTeam = secondTeam;
        this.timeLayout = timeLayout;
        this.timeText = timeText;
        this.statusImage = statusImage;
        this.statusText = statusText;
    }

    public abstract void setItem(LiveCalendarItem item);

    @NonNull
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot) {
        // Calls the four-argument overload with the library's default component, so callers that
        // never set a custom component get the same binding.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CalendarItemBinding inflate(@NonNull LayoutInflater inflater,
                                              ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding the library creates for item_calendar
        // is not a CalendarItemBinding.
        return (CalendarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, component);
    }
}
