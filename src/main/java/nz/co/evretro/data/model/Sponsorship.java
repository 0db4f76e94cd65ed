/*
 * Holds a sponsorship's id, title, two labels, tag and two integer flags behind read-only getters,
 * and carries them through a Parcel. The only constructor shown fills the fields from a Parcel in
 * the order writeToParcel writes them.
 */
package nz.co.evretro.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Sponsorship implements Parcelable {

    /**
     * need_reg_number and active are kept as raw ints; no code here treats them as booleans or
     * checks their range.
     */
    private int id, need_reg_number, active;
    private String title, membership_check_label, reg_number_label, tag;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMembership_check_label() {
        return membership_check_label;
    }

    public String getReg_number_label() {
        return reg_number_label;
    }

    public int getNeed_reg_number() {
        return need_reg_number;
    }

    public String getTag() {
        return tag;
    }

    public int getActive() {
        return active;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.membership_check_label);
        dest.writeString(this.reg_number_label);
        dest.writeInt(this.need_reg_number);
        dest.writeString(this.tag);
        dest.writeInt(this.active);
    }

    /**
     * Must read each field in the same order and type as writeToParcel, with ints and strings
     * interleaved, or later fields would be misread.
     */
    protected Sponsorship(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.membership_check_label = in.readString();
        this.reg_number_label = in.readString();
        this.need_reg_number = in.readInt();
        this.tag = in.readString();
        this.active = in.readInt();
    }

    public static final Creator<Sponsorship> CREATOR = new Creator<Sponsorship>() {
        @Override
        public Sponsorship createFromParcel(Parcel source) {
            return new Sponsorship(source);
        }

        @Override
        public Sponsorship[] newArray(int size) {
            return new Sponsorship[size];
        }
    };
}
