/*
 * Keeps the list shape Header, data items, Footer: the Header is always at index 0 and the Footer
 * is always last. The data methods convert positions with that offset, for example inserting at 1
 * to go right after the header or just before the last index to go before the footer. Each
 * sentinel type has its own binder, and setHeaderView or setFooterView swaps that binder so rows
 * created afterwards wrap the new view.
 */
package im.zico.fancy.common.ui.paginate.list;

import android.support.annotation.NonNull;
import android.view.View;

import java.util.Iterator;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

public class HFItemsAdapter extends MultiTypeAdapter {

    private final Header header = new Header();
    private final Footer footer = new Footer();

    private HeaderViewBinder headerViewBinder = new HeaderViewBinder(null);
    private FooterViewBinder footerViewBinder = new FooterViewBinder(null);

    public HFItemsAdapter() {
        super(new Items());

        ((Items) getItems()).add(0, header);
        ((Items) getItems()).add(footer);

        register(Header.class, headerViewBinder);
        register(Footer.class, footerViewBinder);
    }

    public void setHeaderView(View headerView) {
        headerViewBinder = new HeaderViewBinder(headerView);
        // Registering a new binder does not rebuild rows that already exist. Those rows keep their
        // old view until they are created again.
        register(Header.class, headerViewBinder);
    }

    public void setFooterView(View footerView) {
        footerViewBinder = new FooterViewBinder(footerView);
        register(Footer.class, footerViewBinder);
    }

    public Header getHeader() {
        return header;
    }

    public Footer getFooter() {
        return footer;
    }

    /**
     *
     * @return the items without the header and footer
     */
    public List<?> getDataItems() {
        int start = 0;
        if (getItems().get(0) instanceof Header) {
            start = 1;
        }
        // For [Header, a, b, Footer] the count is 4, so start=1 and end=3, and subList(1, 3) gives
        // [a, b]. The result is a live view of the adapter's list, not a copy.
        int i = getItems().get(getItemCount() - 1) instanceof Footer ? getItemCount() - 1 : getItemCount();
        return getItems().subList(start, i);
    }

    public void setDataItems(List<?> items) {
        // After the list is cleared the sentinels are added back around the new data, which
        // restores the Header-first and Footer-last shape. A null list leaves just the two
        // sentinels.
        getItems().clear();
        ((Items) getItems()).add(header);
        if (items != null) {
            ((Items) getItems()).addAll(items);
        }
        ((Items) getItems()).add(footer);
        notifyDataSetChanged();
    }

    public void appendDataItems(@NonNull List<?> items) {
        // originalSize includes the footer, so for [Header, a, Footer] the new items go in at
        // index 2, ahead of the footer.
        int originalSize = getItemCount();
        // drop items that are already shown
        for (Iterator<?> iterator = items.iterator(); iterator.hasNext(); ) {
            Object item = iterator.next();
            // contains compares with equals. Matches are removed from the caller's own list, so
            // afterwards that list holds only the items actually inserted.
            if (getItems().contains(item)) {
                iterator.remove();
            }
        }

        ((Items) getItems()).addAll(originalSize - 1, items);
        notifyItemRangeInserted(originalSize - 1, items.size());
    }

    public void prependDataItems(List<?> items) {
        ((Items) getItems()).addAll(1, items);
        notifyItemRangeInserted(1, items.size());
    }

    public <T> void removeItem(T item) {
        int index = getItems().indexOf(item);
        if (index != -1) {
            // remove(Object) drops the first equal element, the same one indexOf found, so the
            // notified index matches the row removed.
            getItems().remove(item);
            notifyItemRemoved(index);
        }
    }

    public boolean isEmpty() {
        List<?> items = getDataItems();
        return items == null || items.isEmpty();
    }

    public void notifyFooterChange() {
        // The footer is always the last position.
        notifyItemChanged(getItemCount() - 1);
    }

    public void notifyHeaderChange() {
        notifyItemChanged(0);
    }
}
