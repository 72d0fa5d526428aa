/*
 * Abstract binding for a registration country row: a flag image, name and code texts, and a
 * BaseData model that subclasses set through setRegistrationData. The static inflate methods
 * inflate item_registration_country_name and cast the resulting binding to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.totogaming.model.rest.data.response.account.registration.BaseData;
import com.xlivebet.sport.R;

public abstract class RegistrationCountryBinding extends ViewDataBinding {

    @NonNull
    public final ImageView countryFlag;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView countryCode;

    protected BaseData registrationData;

    protected RegistrationCountryBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView countryFlag, TextView countryName, TextView countryCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countryFlag = countryFlag;
        this.countryName = countryName;
        this.countryCode = countryCode;
    }

    public abstract void setRegistrationData(BaseData baseData);

    @NonNull
    public static RegistrationCountryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, so callers without a component of
        // their own share the app-wide one.
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegistrationCountryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToRoot, Object component) {
        // inflateInternal returns the binding for that layout, and the view joins parent only when
        // attachToRoot is true. The cast requires that binding to be a subclass of this class.
        return (RegistrationCountryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_registration_country_name, parent, attachToRoot, component);
    }

}
