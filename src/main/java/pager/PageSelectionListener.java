package pager;

/**
 * A screen with pages that another screen can switch to a given page (the events screens, told by
 * the home screen to show one of their tabs).
 */
public interface PageSelectionListener {

    /**
     * Shows the page at the position.
     */
    void selectPage(int position);
}
