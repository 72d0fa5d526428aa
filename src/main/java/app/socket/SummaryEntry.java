/*
 * Mutable holder for the jackpot summary decoded from packet type 2. PacketParser sets the code,
 * status, count, flagged flag and ratio from fixed positions in the payload, and
 * ResultListener.onSummary receives the filled object for listeners to read through the getters.
 */
package app.socket;

public class SummaryEntry extends PacketData {

    private int code;
    private int status;
    private int count;
    private double ratio;
    private boolean flagged;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    public double getRatio() {
        return ratio;
    }

    public boolean isFlagged() {
        return flagged;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

}
