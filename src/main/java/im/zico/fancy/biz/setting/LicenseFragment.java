package im.zico.fancy.biz.setting;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import im.zico.fancy.R;
import im.zico.fancy.common.base.BaseFragment;

/**
 * The licences of the libraries the app is built with, from the licenses string.
 */
public class LicenseFragment extends BaseFragment {

    @Override
    public int contentLayout() {
        return R.layout.fragment_license;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_license)).setText(R.string.licenses);
    }
}
