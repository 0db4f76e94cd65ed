/*
 * Holds one question with its answer type, optional value list and current answer, and can be
 * carried in a Parcel. Hiding a question masks it: getType then reports BLANK and isMandatory
 * reports false, while the stored type and flag stay as they were set. The Builder sets text,
 * mandatory flag, type and a starting answer; the value list is set separately through setValues.
 */
package nz.co.evretro.data.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class Question implements Parcelable {

    /**
     * Type codes stored in type; BLANK is what getType returns for a hidden question.
     */
    public static int BLANK = -1;
    public static int YES_NO = 0;
    public static int TEXTFIELD = 1;
    public static int TEXTAREA = 2;
    public static int STORE = 3;
    public static int DATEPICKER = 4;
    public static int TIMEPICKER = 5;

    private String question;
    /**
     * hidden is not written to the Parcel, so a question read back from one is visible.
     */
    private boolean mandatory, hidden;
    private int type;
    private String[] values;
    private String answer;

    /**
     * Leaves type at 0, the same number as YES_NO, with the other fields null or false.
     */
    public Question() {

    }

    private Question(Builder builder) {
        setQuestion(builder.text);
        mandatory = builder.mandatory;
        type = builder.type;
        // The builder's value becomes the starting answer, so a built question can already count
        // as answered.
        answer = builder.value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public String getQuestion() {
        return question;
    }

    public boolean isMandatory() {
        return mandatory && !hidden;
    }

    public int getType() {
        return hidden ? BLANK : type;
    }

    public String[] getValues() {
        return values;
    }

    public String getAnswer() {
        return answer;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isAnswered() {
        // A null or empty answer counts as unanswered; an answer of only spaces counts as
        // answered.
        return !TextUtils.isEmpty(answer);
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.question);
        dest.writeByte(this.mandatory ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeStringArray(this.values);
        dest.writeString(this.answer);
    }

    /**
     * Reads in the same order and types that writeToParcel writes.
     */
    protected Question(Parcel in) {
        this.question = in.readString();
        this.mandatory = in.readByte() != 0;
        this.type = in.readInt();
        this.values = in.createStringArray();
        this.answer = in.readString();
    }

    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    public static final class Builder {
        private String text;
        private boolean mandatory;
        private int type;
        private String value;

        private Builder() {
        }

        public Builder withText(String text) {
            this.text = text;
            return this;
        }

        public Builder withMandatory(boolean mandatory) {
            this.mandatory = mandatory;
            return this;
        }

        public Builder withType(int type) {
            this.type = type;
            return this;
        }

        public Builder withValue(String value) {
            this.value = value;
            return this;
        }

        public Question build() {
            return new Question(this);
        }
    }
}
