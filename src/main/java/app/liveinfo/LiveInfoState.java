/*
 * Mutable holder for one live match snapshot: period, label, minute, count and the Match itself.
 * Unset fields stay null or 0. key has a setter but no getter, so this class never returns the
 * value written to it.
 */
package app.liveinfo;

import com.selvetia.totogaming.model.websocket.data.response.Match;

public final class LiveInfoState {

    private String key;
    private int period;
    private String label;
    private int minute;
    private int count;
    private Match match;

    public int getPeriod() {
        return period;
    }

    public String getLabel() {
        return label;
    }

    public int getMinute() {
        return minute;
    }

    public int getCount() {
        return count;
    }

    public Match getMatch() {
        return match;
    }

    public void setPeriod(int period) {
        this.period = period;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
