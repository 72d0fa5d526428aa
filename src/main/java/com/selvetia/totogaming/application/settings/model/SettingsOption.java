/*
 * A parcelable value for one settings choice. Name, value and type are fixed when it is
 * constructed; id and selected are set afterwards and travel with it through a parcel. The parcel
 * constructor and writeToParcel must keep the same field order.
 */
package com.selvetia.totogaming.application.settings.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * One choice of a settings list (a language, an odds format, a reminder time): the name shown,
 * its value (a language's ISO code), the row type it belongs to, its id and whether it is the
 * chosen one. Passed to the list screens as a parcelable list.
 */
public class SettingsOption implements Parcelable {

    /**
     * Android uses this to rebuild options from a parcel, through the protected parcel
     * constructor.
     */
    public static final Creator<SettingsOption> CREATOR = new Creator<SettingsOption>() {
        @Override
        public SettingsOption createFromParcel(Parcel in) {
            return new SettingsOption(in);
        }

        @Override
        public SettingsOption[] newArray(int size) {
            return new SettingsOption[size];
        }
    };

    private final String name;

    private final String value;

    private final int type;

    /**
     * Stays 0 until setId is called, because the public constructor does not set it.
     */
    private int id;

    private boolean selected;

    public SettingsOption(String name, String value, int type) {
        this.name = name;
        this.value = value;
        this.type = type;
    }

    /**
     * Reads in exactly the order writeToParcel writes: name, value, type, id, selected. Changing
     * one side alone shifts every later field.
     */
    protected SettingsOption(Parcel in) {
        name = in.readString();
        value = in.readString();
        type = in.readInt();
        id = in.readInt();
        // selected travels as one byte, 1 for true and 0 for false.
        selected = in.readByte() != 0;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * @return the ISO code of a language option, which is its value
     */
    public String getIso() {
        return value;
    }

    public int getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(value);
        dest.writeInt(type);
        dest.writeInt(id);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
