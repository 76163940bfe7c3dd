/*
 * Connects AboutFragment to its layout. The constructor looks up each required view by id, stores
 * the bound ones in the fragment's fields, and attaches debouncing click listeners that forward to
 * the fragment's handler methods. unbind reverses this by nulling those fields, detaching every
 * listener and dropping the target, so it can succeed only once per binding.
 */
package im.zico.fancy.biz.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import im.zico.fancy.R;

public class AboutFragment_ViewBinding<T extends AboutFragment> implements Unbinder {

    /**
     * Set to null by unbind; a null target is how a repeated unbind is detected.
     */
    protected T target;

    /**
     * Each clicked view is kept here so unbind can detach its listener after the fragment's fields
     * are cleared.
     */
    private View view2131230790;

    private View view2131230792;

    private View view2131230791;

    private View view2131230794;

    private View view2131230793;

    private View view2131230795;

    @UiThread
    public AboutFragment_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if source has no view with that id, and the quoted text
        // names the field or method in the error.
        target.introTv = Utils.findRequiredViewAsType(source, R.id.tv_about_introduction, "field 'introTv'", TextView.class);
        target.contentScrollView = Utils.findRequiredViewAsType(source, R.id.sv_about_page, "field 'contentScrollView'", ScrollView.class);
        target.aboutHeaderView = Utils.findRequiredView(source, R.id.ll_about_header, "field 'aboutHeaderView'");
        target.versionTv = Utils.findRequiredViewAsType(source, R.id.about_version, "field 'versionTv'", TextView.class);
        // The donate cell is both a bound field and a click target, so the same view goes into the
        // fragment and into this binding.
        view = Utils.findRequiredView(source, R.id.ci_about_develop_donate, "field 'donateCellView' and method 'onDonateClick'");
        target.donateCellView = view;
        view2131230790 = view;
        // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
        // current one, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDonateClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ci_about_developer, "method 'onDeveloperClick'");
        view2131230792 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDeveloperClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ci_about_develop_plan, "method 'onDevPlanClick'");
        view2131230791 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDevPlanClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ci_about_license, "method 'onLicenseClick'");
        view2131230794 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLicenseClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ci_about_feedback, "method 'onFeedbackClick'");
        view2131230793 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onFeedbackClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.ci_about_rate_us, "method 'onRateUs'");
        view2131230795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onRateUs();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.introTv = null;
        target.contentScrollView = null;
        target.aboutHeaderView = null;
        target.versionTv = null;
        target.donateCellView = null;

        view2131230790.setOnClickListener(null);
        view2131230790 = null;
        view2131230792.setOnClickListener(null);
        view2131230792 = null;
        view2131230791.setOnClickListener(null);
        view2131230791 = null;
        view2131230794.setOnClickListener(null);
        view2131230794 = null;
        view2131230793.setOnClickListener(null);
        view2131230793 = null;
        view2131230795.setOnClickListener(null);
        view2131230795 = null;

        this.target = null;
    }

}
