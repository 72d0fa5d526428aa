/*
 * Mutable holder for one item row decoded from a binary packet. PacketParser fills the id, type,
 * state and amount by their position in the row through the setters, and listeners read them
 * through the getters. Any field whose position is absent from the row keeps its default of zero.
 */
package app.socket;

public class ItemEntry extends PacketData {

    private int itemId;
    private int itemType;
    private int itemState;
    private double amount;
    private Boolean marked = null;


    public double getAmount() {
        return amount;
    }

    public int getItemId() {
        return itemId;
    }

    public int getItemType() {
        return itemType;
    }

    public int getItemState() {
        return itemState;
    }


    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItemState(int itemState) {
        this.itemState = itemState;
    }

}
