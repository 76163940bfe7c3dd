/*
 * Contract for a page that runs a search when handed a keyword; SearchStatusFragment implements
 * it.
 */
package im.zico.fancy.biz.search;

public interface SearchPage {
    void trigger(String keyword);
}
