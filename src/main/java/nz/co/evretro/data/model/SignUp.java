/*
 * Holds the sign-up answers as a Parcelable value: the four account fields are fixed at
 * construction, while the security question, the answer and the sponsorships have setters and stay
 * null until set. writeToParcel and the protected Parcel constructor move all seven strings in one
 * fixed order, and CREATOR is what Android uses to rebuild an instance from a Bundle.
 */
package nz.co.evretro.data.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answers of the sign-up screens, carried from one screen to the next in the arguments
 * Bundle. The account details come from the first screen; the security question and answer are
 * filled in on the last one, just before signing up.
 */
public class SignUp implements Parcelable {
    private String email;
    private String password;
    private String firstName;
    private String lastName;
    private String securityQuestion;
    private String securityAnswer;
    /** The sponsorship rows (a JSON array, as the profile sends them), or null when none were asked. */
    private String sponsorships;

    /**
     * The security question, answer and sponsorships start null and need their setters before they
     * carry anything.
     */
    public SignUp(String email, String password, String firstName, String lastName) {
        this.email = email;
        this.password = password;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSecurityQuestion() {
        return securityQuestion;
    }

    public void setSecurityQuestion(String securityQuestion) {
        this.securityQuestion = securityQuestion;
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }

    public String getSponsorships() {
        return sponsorships;
    }

    public void setSponsorships(String sponsorships) {
        this.sponsorships = sponsorships;
    }

    @Override
    public int describeContents() {
        // 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here must match the Parcel constructor field for field.
        dest.writeString(this.email);
        dest.writeString(this.password);
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.securityQuestion);
        dest.writeString(this.securityAnswer);
        // writeString takes null and readString gives it back as null, so fields never set survive
        // the round trip.
        dest.writeString(this.sponsorships);
    }

    /**
     * A field added at a different position in writeToParcel than here makes every later field
     * come back shifted into the wrong member.
     */
    protected SignUp(Parcel in) {
        this.email = in.readString();
        this.password = in.readString();
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.securityQuestion = in.readString();
        this.securityAnswer = in.readString();
        this.sponsorships = in.readString();
    }

    public static final Creator<SignUp> CREATOR = new Creator<SignUp>() {
        @Override
        public SignUp createFromParcel(Parcel source) {
            // Delegates to the Parcel constructor, which reads the fields back in write order.
            return new SignUp(source);
        }

        @Override
        public SignUp[] newArray(int size) {
            // Only sizes the array; its slots stay null until filled.
            return new SignUp[size];
        }
    };
}
