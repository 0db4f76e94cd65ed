/*
 * Tab constants plus the same changePage callback that Navigator.Listener declares;
 * Navigator.changeHomeTab sends HOME_TAB.
 */
package nz.co.evretro.ui.base;

public interface Pageable {
    int HOME_TAB = 1;
    int ORDER_TAB = 2;

    void changePage(int pageNumber, int cardPosition);
}
