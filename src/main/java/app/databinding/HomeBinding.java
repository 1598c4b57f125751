/*
 * Holds the home screen's create-resume button and four cards as public final fields for callers
 * to wire up. The constructor also receives five title text views but stores none of them, so they
 * can only be reached through the root view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class HomeBinding extends ViewDataBinding {
    public final ExtendedFloatingActionButton createResumeButton;
    public final CardView downloadCard;
    public final CardView rateAppCard;
    public final CardView saveResumeCard;
    public final CardView shareAppCard;

    /**
     * The argument order differs from the field order, so subclasses must pass views in this
     * parameter order.
     */
    public HomeBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView shareAppCard, CardView downloadCard, CardView rateAppCard, CardView saveResumeCard, ExtendedFloatingActionButton createResumeButton, TextView titleDownload, TextView titleRateApp, TextView titleSavedResume, TextView titleShareApp, TextView titleHome) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shareAppCard = shareAppCard;
        this.downloadCard = downloadCard;
        this.rateAppCard = rateAppCard;
        this.saveResumeCard = saveResumeCard;
        this.createResumeButton = createResumeButton;
    }
}
