package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.xlivebet.sport.R;

/**
 * Abstract binding: its views as public fields, its variables set through the abstract setters.
 */
public abstract class BetResultBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton materialButton;

  @NonNull
  public final MaterialButton materialButton2;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieAnimationView;

  @NonNull
  public final android.widget.TextView textView;

  protected BetResultBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton materialButton, MaterialButton materialButton2, com.airbnb.lottie.LottieAnimationView lottieAnimationView, android.widget.TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.materialButton = materialButton;
    this.materialButton2 = materialButton2;
    this.lottieAnimationView = lottieAnimationView;
    this.textView = textView;
  }
}
