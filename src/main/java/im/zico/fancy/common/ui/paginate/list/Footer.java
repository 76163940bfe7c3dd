package im.zico.fancy.common.ui.paginate.list;

/**
 * Marker item of the list's footer. It stays the last item; only its visibility changes.
 */
public class Footer {
    private boolean visible = true;

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
