/*
 * Checks how the photo preload provider maps list positions to statuses. It builds an
 * HFItemsAdapter from two plain statuses, one with a photo and one without, and asks the provider
 * for the items to preload at each position, using Robolectric's application as the context.
 */
package im.zico.fancy.biz.status;

import static org.junit.Assert.assertEquals;

import im.zico.fancy.api.model.Photo;
import im.zico.fancy.api.model.Status;
import im.zico.fancy.common.ui.paginate.list.HFItemsAdapter;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusPhotoPreloadModeProviderTest {

    private static Status status(String id, boolean photo) {
        Status status = new Status();
        status.id = id;
        // A null photo marks a status with nothing to preload; the test expects even an empty
        // Photo object to make its status a preload item.
        status.photo = photo ? new Photo() : null;
        return status;
    }

    @Test
    public void preloadsThePhotoOfTheStatusAtTheListPosition() {
        Status withPhoto = status("a", true);
        HFItemsAdapter adapter = new HFItemsAdapter();
        adapter.setDataItems(Arrays.asList(withPhoto, status("b", false)));
        StatusPhotoPreloadModeProvider provider = new StatusPhotoPreloadModeProvider(RuntimeEnvironment.getApplication(), adapter);

        // position 0 is the header, then the statuses, then the footer
        assertEquals(Collections.emptyList(), provider.getPreloadItems(0));
        assertEquals(Collections.singletonList(withPhoto), provider.getPreloadItems(1));
        // Position 2 holds status b, which has no photo, and position 3 is the footer, so both
        // give empty lists.
        assertEquals(Collections.emptyList(), provider.getPreloadItems(2));
        assertEquals(Collections.emptyList(), provider.getPreloadItems(3));
    }
}
