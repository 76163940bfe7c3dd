/*
 * Builds the app's About screen, which shows an introduction with clickable links, a version
 * label, and rows that open the developer profile, the plan board, donation choices, licenses,
 * feedback options and the store page. ButterKnife.bind fills the annotated fields and wires the
 * @OnClick handlers through AboutFragment_ViewBinding. onViewCreated then styles the text and ties
 * the toolbar's look to the scroll position. onResume shows the donate row only when some app can
 * handle the alipayqr scheme.
 */
package im.zico.fancy.biz.setting;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import im.zico.andcom.utils.DimenUtil;
import im.zico.fancy.R;
import im.zico.fancy.common.base.BaseFragment;
import im.zico.fancy.common.nav.Nav;
import im.zico.fancy.common.utils.StatusHelper;
import im.zico.fancy.common.widget.DonateView;

import java.util.ArrayList;
import java.util.List;

public class AboutFragment extends BaseFragment {

    private static final String ALIPAY_DONATE_PREFIX =
            "alipayqr://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=";

    /**
     * Shared by every instance and filled once at class load. Each option pairs a price label and
     * a drink label with a deep link made of ALIPAY_DONATE_PREFIX plus a QR payload, and
     * onDonateClick lays them out in this order.
     */
    static private List<DonateView.DonateOption> donateOptions;
    static {
        donateOptions = new ArrayList<>();
        donateOptions.add(new DonateView.DonateOption("5 元", "可乐",
                ALIPAY_DONATE_PREFIX + "HTTPS://QR.ALIPAY.COM/EXAMPLE000000000000000005"));
        donateOptions.add(new DonateView.DonateOption("10 元", "奶茶",
                ALIPAY_DONATE_PREFIX + "HTTPS://QR.ALIPAY.COM/EXAMPLE000000000000000010"));
        donateOptions.add(new DonateView.DonateOption("30 元", "咖啡",
                ALIPAY_DONATE_PREFIX + "HTTPS://QR.ALIPAY.COM/EXAMPLE000000000000000030"));
    }

    @BindView(R.id.tv_about_introduction)
    TextView introTv;

    @BindView(R.id.sv_about_page)
    ScrollView contentScrollView;

    @BindView(R.id.ll_about_header)
    View aboutHeaderView;

    @BindView(R.id.about_version)
    TextView versionTv;

    @BindView(R.id.ci_about_develop_donate)
    View donateCellView;

    @Override
    public int contentLayout() {
        return R.layout.fragment_about;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The toolbar overlays the content and starts transparent so the header shows through; the
        // scroll listener below makes it opaque again.
        setToolbarMode(OVERLAY);
        getToolbar().setBackgroundColor(Color.TRANSPARENT);

        ButterKnife.bind(this, view);
        introTv.setText(Html.fromHtml(getResources().getString(R.string.about_app_introduction)));
        introTv.setMovementMethod(new LinkMovementMethod());
        // Html.fromHtml turns the resource's markup into spans, and copying them into a
        // SpannableString gives a mutable copy that StatusHelper.removeUnderLines can edit.
        // Setting it back keeps the link spans, which stay clickable through the
        // LinkMovementMethod set above.
        SpannableString intro = new SpannableString(introTv.getText());
        StatusHelper.removeUnderLines(intro);
        introTv.setText(intro);

        versionTv.setText("1.1.5");

        // Runs on every scroll. Once scrollY passes the header height minus the toolbar height,
        // the toolbar gets the window background and the app name; otherwise it goes back to
        // transparent with no title. For example, with a 600px header and a 168px toolbar, 433
        // turns it opaque and 432 keeps it clear.
        contentScrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            int scrollY = contentScrollView.getScrollY();
            if (scrollY > aboutHeaderView.getMeasuredHeight() - getToolbar().getMeasuredHeight()) {
                getToolbar().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.windowBackground));
                getToolbar().setTitle(getString(R.string.app_name));
            } else {
                getToolbar().setBackgroundColor(Color.TRANSPARENT);
                getToolbar().setTitle("");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // check alipay installed
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("alipayqr://platformapi/startapp"));
        // Checked on each resume, so installing or removing an app that handles the alipayqr
        // scheme while away updates the row. A null component means nothing can open the link, so
        // the row is hidden.
        ComponentName cn = intent.resolveActivity(getContext().getPackageManager());
        donateCellView.setVisibility(cn == null ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.ci_about_developer)
    public void onDeveloperClick() {
        Nav.from(getContext()).to("xfancy://user/sample_dev");
    }

    @OnClick(R.id.ci_about_develop_plan)
    public void onDevPlanClick() {
        Nav.from(getContext()).to("https://trello.com/b/AbCd1234");
    }

    @OnClick(R.id.ci_about_develop_donate)
    public void onDonateClick() {
        // A default LinearLayout is horizontal, so the options sit side by side; it is handed to
        // the dialog before the loop fills it.
        LinearLayout donateContainerView = new LinearLayout(getContext());
        donateContainerView.setPadding(DimenUtil.dp2px(24), DimenUtil.dp2px(20), DimenUtil.dp2px(8), DimenUtil.dp2px(24));
        AlertDialog donateDialog = new AlertDialog.Builder(getContext())
                .setTitle("赞助开发者")
                .setView(donateContainerView)
                .setCancelable(true)
                .create();

        for (DonateView.DonateOption option : donateOptions) {
            DonateView item = new DonateView(getContext());
            item.setDonateOption(option);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            // Weight 1 shares the spare width among the options. The last option's 16dp margin
            // plus the container's 8dp right padding balance the 24dp left padding.
            lp.weight = 1;
            lp.rightMargin = DimenUtil.dp2px(16);
            donateContainerView.addView(item, lp);
            // The dialog is dismissed before navigating so it is not left open behind the payment
            // app. The lambda captures donateDialog, which is why the dialog is built before the
            // loop.
            item.setOnClickListener(v -> {
                if (donateDialog != null && donateDialog.isShowing()) {
                    donateDialog.dismiss();
                }
                Nav.from(getContext()).to(option.link);
            });
        }

        donateDialog.show();
    }

    @OnClick(R.id.ci_about_license)
    public void onLicenseClick() {
        Nav.from(getContext())
                .extra(ARG_PAGE_TITLE, "Open Source License")
                .toFragment(LicenseFragment.class);
    }

    @OnClick(R.id.ci_about_feedback)
    public void onFeedbackClick() {
        ArrayAdapter adapter = new ArrayAdapter<>(getContext(),
                android.R.layout.simple_list_item_1, new String[] {"@有饭Android", "邮件反馈"});
        // Position 0 opens the publish screen with the account handle prefilled, and position 1
        // opens an email chooser. These indexes follow the adapter's array order, so reordering
        // one means changing the other.
        new AlertDialog.Builder(getContext())
                .setAdapter(adapter, (dialogInterface, which) -> {
                    if (which == 0) {
                        Nav.from(getContext()).to("xfancy://publish/@有饭Android ");
                    } else if (which == 1) {
                        // ACTION_SENDTO with a mailto URI limits the chooser to apps that handle
                        // email.
                        Intent intent = new Intent(Intent.ACTION_SENDTO,
                                Uri.fromParts("mailto", "feedback@mail.example", null));
                        intent.putExtra(Intent.EXTRA_EMAIL, "feedback@mail.example");
                        intent.putExtra(Intent.EXTRA_SUBJECT, "#有饭反馈# ");
                        intent.putExtra(Intent.EXTRA_TEXT, "");
                        startActivity(Intent.createChooser(intent, "邮件反馈"));
                    }
                })
                .create()
                .show();
    }

    @OnClick(R.id.ci_about_rate_us)
    public void onRateUs() {
        // Opens the store listing identified by this application's package name.
        Nav.from(getContext()).to("market://details?id=" + getContext().getApplicationContext().getPackageName());
    }

}
