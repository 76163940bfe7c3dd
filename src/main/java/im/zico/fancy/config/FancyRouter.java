/*
 * Builds the app's router and maps URI patterns to screens: xfancy-scheme routes for users,
 * friendship requests, conversations, search, browsing and single statuses, plus web links to
 * statuses and users, plus the publish screen. Fragment routes are registered with applyFragment,
 * alongside the container activity set in the builder, while the publish screen is registered as
 * an activity with apply. init must run before any of these URIs is opened.
 */
package im.zico.fancy.config;

import im.ycz.zrouter.RouterActivity;
import im.ycz.zrouter.ZRouter;
import im.zico.fancy.biz.message.ConversationFragment;
import im.zico.fancy.biz.message.ConversationListFragment;
import im.zico.fancy.biz.others.CasualTimelineFragment;
import im.zico.fancy.biz.search.SearchStatusFragment;
import im.zico.fancy.biz.status.compose.PublishActivity;
import im.zico.fancy.biz.status.detail.StatusFragment;
import im.zico.fancy.biz.user.friend.UserListFragment;
import im.zico.fancy.biz.user.friendship.FriendRequestsFragment;
import im.zico.fancy.biz.user.profile.UserFavoritesFragment;
import im.zico.fancy.biz.user.profile.UserFragment;
import im.zico.fancy.biz.user.profile.UserPhotosFragment;
import im.zico.fancy.biz.user.profile.UserTimelineFragment;
import im.zico.fancy.common.ui.FancyFragmentContainerActivity;

public class FancyRouter {
    public static void init() {
        // Routes are added to the router that initialize returns, so the builder chain has to
        // finish first.
        ZRouter router = ZRouter.build()
                .scheme("xfancy").domain("")
                .routeActivity(RouterActivity.class)
                .fragmentContainer(FancyFragmentContainerActivity.class)
                .initialize();

        router.applyFragment("xfancy://user/{userId}", UserFragment.class);
        router.applyFragment("xfancy://user/{userId}/timeline", UserTimelineFragment.class);
        router.applyFragment("xfancy://user/{userId}/photos", UserPhotosFragment.class);
        router.applyFragment("xfancy://user/{userId}/favorites", UserFavoritesFragment.class);
        // Followings and followers open the same fragment class; the two routes differ only in
        // their last path segment.
        router.applyFragment("xfancy://user/{userId}/followings", UserListFragment.class);
        router.applyFragment("xfancy://user/{userId}/followers", UserListFragment.class);
        router.applyFragment("xfancy://friendship/list", FriendRequestsFragment.class);
        router.applyFragment("xfancy://conversations/list", ConversationListFragment.class);
        router.applyFragment("xfancy://conversation/{userId}", ConversationFragment.class);
        router.applyFragment("xfancy://search/{keyword}", SearchStatusFragment.class);
        router.applyFragment("xfancy://browse", CasualTimelineFragment.class);
        router.applyFragment("xfancy://status/{statusId}", StatusFragment.class);

        // 处理饭否网页版的分享的链接
        router.applyFragment("(http|https)://fanfou.com/statuses/{statusId}", StatusFragment.class);
        router.applyFragment("(http|https)://m.fanfou.com/statuses/{statusId}", StatusFragment.class);

        // 处理饭否网页版的用户链接
        router.applyFragment("(http|https)://fan.fo/u/{userId}", UserFragment.class);

        // Both the form with content and the bare form are registered, so the publish screen opens
        // with or without text in the URI.
        router.apply("xfancy://publish/{content}", PublishActivity.class);
        router.apply("xfancy://publish", PublishActivity.class);
    }
}
