/*
 * View contract that MainActivity implements for MainPresenter, covering pager setup and the tab
 * red dots.
 */
package im.zico.fancy.biz;

import im.zico.fancy.common.base.MvpView;

public interface MainView extends MvpView {

    void setupPager();

    void showMentionReddot(boolean state);

    void showProfileReddot(boolean state);
}
