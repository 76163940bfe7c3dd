/*
 * Displays one donation choice as a row inflated from a layout into this LinearLayout. A
 * DonateOption carries the strings, and setDonateOption copies them into two text fields.
 */
package im.zico.fancy.common.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import im.zico.fancy.R;

public class DonateView extends LinearLayout {

    private TextView amountTv;
    private TextView descTv;

    public DonateView(Context context) {
        this(context, null);
    }

    public DonateView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both the three- and four-argument constructors call init, so the child views and fields
     * exist before any setter runs. The shorter constructors reach it by delegating here.
     */
    public DonateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public DonateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    /**
     * With attachToRoot true, inflate adds the layout's children to this view and returns this
     * view, so the two lookups search its own children.
     */
    private void init() {
        View container = LayoutInflater.from(getContext()).inflate(R.layout.item_donate, this, true);
        amountTv = (TextView) container.findViewById(R.id.tv_donation_amount);
        descTv = (TextView) container.findViewById(R.id.tv_donation_desc);
    }

    public void setDonateOption(DonateOption option) {
        amountTv.setText(option.amount);
        descTv.setText(option.description);
    }

    public static class DonateOption {
        public String amount;
        public String description;
        public String link;

        public DonateOption(String amount, String description, String link) {
            this.amount = amount;
            this.description = description;
            this.link = link;
        }
    }
}
