/*
 * Empty marker type: its class selects HeaderViewBinder for the first row.
 */
package im.zico.fancy.common.ui.paginate.list;

public class Header {
}
