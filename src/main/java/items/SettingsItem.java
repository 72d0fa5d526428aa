/*
 * Generic row model: the type and title are fixed at construction, while the subtitle and data
 * start null and are set afterwards by whoever builds the list.
 */
package items;

/**
 * One row of the settings list: its type (0 language, 1 odds format, 2 quick bet, 3 favorite
 * bets, 4 notifications, 5 active sessions, 6 fingerprint, 7 save password, 8 reminder), its
 * title and subtitle, and the data the row's detail screen or switch works on.
 */
public class SettingsItem<T> {

    private final int type;

    private final String title;

    private String subtitle;

    /**
     * Its type T depends on the row type, and nothing here checks that the two match.
     */
    private T data;

    public SettingsItem(int type, String title) {
        this.type = type;
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
