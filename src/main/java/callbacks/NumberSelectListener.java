/*
 * Hands over the tapped cell view, from which the listener reads its number.
 */
package callbacks;

import com.selvetia.totogaming.application.prinevex.views.PrineVexNumberView;

/**
 * Told when a number cell of the Super Toto grid is tapped; the cell carries the number.
 */
public interface NumberSelectListener {
    void onNumberSelected(PrineVexNumberView view);
}
