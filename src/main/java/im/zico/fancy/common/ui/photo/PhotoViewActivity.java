/*
 * Shows a swipeable pager of photos for a list of status ids. The static preview methods pack the
 * ids, a start position and a show-content flag into intent extras and start the activity.
 * onCreate unpacks those extras and builds a SimplePhotoPagerAdapter with the injected repository.
 * The enter transition is postponed, so it runs only after startPostponedEnterTransition is called
 * for this activity. Leaving uses the shared-element return only if the visible page is still the
 * starting page; otherwise the activity finishes with a fade.
 */
package im.zico.fancy.common.ui.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.view.ViewPager;

import im.zico.fancy.R;
import im.zico.fancy.common.base.BaseActivity;
import im.zico.fancy.data.repository.StatusRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PhotoViewActivity extends BaseActivity {

    private static final String EXTRA_INITIAL_POSITION = "extra_initial_position";
    private static final String EXTRA_STATUS_IDS = "extra_status_ids";
    private static final String EXTRA_SHOW_STATUS = "extra_show_status";

    public static void preview(Context context, String statusId,
                               ActivityOptionsCompat activityOptions) {
        List<String> statusIds = new ArrayList<>();
        statusIds.add(statusId);
        // A single id always opens at position 0, with the status content hidden.
        preview(context, statusIds, 0, false, activityOptions);
    }

    public static void preview(Context context, List<String> statusIds, int position,
                               boolean shouldShowStatusContent, ActivityOptionsCompat activityOptions) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        // putStringArrayListExtra requires an ArrayList, so any List is copied into one first.
        intent.putStringArrayListExtra(EXTRA_STATUS_IDS, new ArrayList<>(statusIds));
        intent.putExtra(EXTRA_SHOW_STATUS, shouldShowStatusContent);
        intent.putExtra(EXTRA_INITIAL_POSITION, position);
        // With no options the activity starts without a scene transition bundle.
        if (activityOptions != null) {
            context.startActivity(intent, activityOptions.toBundle());
        } else {
            context.startActivity(intent);
        }
    }

    @Inject StatusRepository repository;

    private ViewPager pager;
    private int initialPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // delay transition
        ActivityCompat.postponeEnterTransition(this);
        setContentView(R.layout.activity_photo_view);
        getWindow().getSharedElementEnterTransition().setDuration(200);
        getWindow().getSharedElementReturnTransition().setDuration(200);

        // The view with id view_pager in the layout must be a HackyViewPager, or this cast fails.
        pager = (HackyViewPager) findViewById(R.id.view_pager);
        List<String> statusIds = getIntent().getStringArrayListExtra(EXTRA_STATUS_IDS);
        // If the extra is missing, the pager starts at position 0.
        initialPosition = getIntent().getIntExtra(EXTRA_INITIAL_POSITION, 0);
        boolean shouldShowStatusContent = getIntent().getBooleanExtra(EXTRA_SHOW_STATUS, false);
        SimplePhotoPagerAdapter adapter = new SimplePhotoPagerAdapter(
                this, repository, statusIds, initialPosition, shouldShowStatusContent);
        pager.setAdapter(adapter);
        // The adapter must be set before the position, because the pager has no pages to select
        // until then.
        pager.setCurrentItem(initialPosition);
    }

    @Override
    public void finishAfterTransition() {
        // The shared-element return runs only while the visible page is the one the activity
        // opened on. After a swipe to another page, the activity skips it.
        if (initialPosition == pager.getCurrentItem()) {
            super.finishAfterTransition();
        } else {
            finish();
            // overridePendingTransition must come right after finish to replace the exit animation
            // with the fade pair.
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }
}
