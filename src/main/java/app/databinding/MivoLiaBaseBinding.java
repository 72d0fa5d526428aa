package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.xlivebet.sport.R;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class MivoLiaBaseBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat raceRoot;

  protected String raceDay;

  protected String raceMin;

  protected String raceHours;

  protected MivoLiaBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayoutCompat raceRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.raceRoot = raceRoot;
  }

  public abstract void setRaceDay(String raceDay);

  public String getRaceDay() {
    return raceDay;
  }

  public abstract void setRaceMin(String raceMin);

  public String getRaceMin() {
    return raceMin;
  }

  public abstract void setRaceHours(String raceHours);

  public String getRaceHours() {
    return raceHours;
  }
}
