/*
 * Formats the balance cell of a yearly table row. When a listener is given, the cell gets a second
 * line with a colored exchange label that reports clicks to that listener. Without a listener, the
 * cell shows the plain balance text. Style is applied before the text is set, in the same way as
 * the other cells.
 */
package com.zenbezo.cal4u.ui.nabat.points_history.views.content.yearly_table;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.utils.CALSpanUtil;

public class CALNabatPointsHistoryYearlyTableBalanceTextView extends AppCompatTextView {

    /**
     * A null listener, as the row view passes when transfer is unavailable, gives plain text with
     * no link.
     */
    public BalanceClickListener listener;

    public CALNabatPointsHistoryYearlyTableBalanceTextView(Context context, String balance, BalanceClickListener balanceClickListener) {
        super(context);
        this.listener = balanceClickListener;
        applyStyle();
        setBalanceText(balance, context);
    }

    private void applyStyle(){
        TableRow.LayoutParams layoutParams = new TableRow.LayoutParams();
        layoutParams.weight = 1.0f;
        setGravity(Gravity.RIGHT);
        setLayoutParams(layoutParams);
        setTypeface(ResourcesCompat.getFont(getContext(), R.font.ploni_regular_aaa));
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        setTextColor(getContext().getColor(R.color.black));
    }

    /**
     * Only the listener chooses between the linked and the plain form. The balance text itself is
     * not checked.
     */
    public final void setBalanceText(String text, Context context){
        if (listener != null) {
            // The exchange label goes on its own line after the balance, for example "1,200"
            // followed by a newline and the label.
            String txt = text + "\n" + context.getString(R.string.nabat_fly_card_points_exchange_txt);
            // The exchange label, the full text, the dark blue color, the click span and this view
            // are passed to CALSpanUtil.setSpannableString, which builds the styled text.
            SpannableString spannableString = CALSpanUtil.setSpannableString(context.getString(R.string.nabat_fly_card_points_exchange_txt), txt,
                    true, true, false, false, getContext().getColor(R.color.water_dark_blue), new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // Checked again because the listener field is public and could be set
                            // to null after the span was built.
                            if (listener != null){
                                listener.onBalanceClick();
                            }
                        }

                        @Override
                        public void updateDrawState( TextPaint ds) {
                            // Turns off the underline that a clickable span draws by default.
                            ds.setUnderlineText(false);
                        }
                    }, this
            );

            setText(spannableString);
            // The value is in dp, so at a density of 2.0 it becomes -10 pixels, pulling the
            // balance and the label closer together.
            float lineSpacingExtra = -5;
            float lineSpacingExtraPixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacingExtra, getResources().getDisplayMetrics());
            setLineSpacing(lineSpacingExtraPixels, 1);

        }else{
            setText(text);
        }
    }

    /**
     * Implemented by the row view, which forwards clicks as transfer clicks.
     */
    public interface BalanceClickListener{
        void onBalanceClick();
    }
}
