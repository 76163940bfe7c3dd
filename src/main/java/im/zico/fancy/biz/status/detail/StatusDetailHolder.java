/*
 * Binds a status row for the detail list. It reuses the base status binding, adds the status
 * source, and turns off the row's click listener and quick action view.
 */
package im.zico.fancy.biz.status.detail;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import im.zico.fancy.R;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.biz.status.base.StatusHolder;

public class StatusDetailHolder extends StatusHolder {

    @BindView(R.id.tv_source) TextView sourceV;

    public StatusDetailHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(null);
        disableQuickActionView();
    }

    @Override
    public void bindStatus(Status status) {
        super.bindStatus(status);
        // Html.fromHtml strips markup from the source, and the plain text is shown after a " · "
        // separator.
        sourceV.setText(" · " + Html.fromHtml(status.source).toString());
    }
}
