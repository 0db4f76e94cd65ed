/*
 * Holds an ordered list of feedback questions, offers filtered copies of it, checks mandatory
 * answers, pre-fills four customer questions and can travel as a Parcel. Several methods index
 * positions 14 to 17 directly, so the list must be non-null and hold at least 18 questions for
 * them.
 */
package nz.co.evretro.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class FeedbackForm implements Parcelable {

    private List<Question> questions;

    public List<Question> getQuestions() {
        return questions;
    }

    public List<Question> getVisibleQuestions(){
        // Works on a copy so the stored list is untouched; removing from 17 downward keeps
        // positions 14 to 16 in place until their turn.
        List<Question> questionList = new ArrayList<>();
        questionList.addAll(questions);
        // Drops the customer contact questions (indices 14 to 17)
        for (int i = 17; i > 13; i--) {
            questionList.remove(i);
        }
        return questionList;
    }

    public List<Question> getRequestQuestions(){
        // Also copies first, then walks backward so a removal never shifts an unchecked question;
        // with hidden questions at 2 and 3, removing 3 first leaves 2 still at 2.
        List<Question> questionList = new ArrayList<>();
        questionList.addAll(questions);
        for (int i = questionList.size() - 1; i >= 0; i--) {
            if(questionList.get(i).isHidden()){
                questionList.remove(i);
            }
        }
        return questionList;
    }

    /**
     * Error indices refer to the full question list, not the visible or request lists; an empty
     * result means every mandatory question is answered.
     */
    public List<ValidationError> validate(){
        List<ValidationError> errors = new ArrayList<>();
        for (int i = 0; i < questions.size(); i++) {
            Question question = questions.get(i);
            if(question.isMandatory() && !question.isAnswered()){
                errors.add(new ValidationError(i, question));
            }
        }
        return errors;
    }

    /**
     * Writes first name, last name, email and phone into positions 14 to 17 in that order.
     */
    public void setupCustomer(Customer customer){
        questions.get(14).setAnswer(customer.getFirstName());
        questions.get(15).setAnswer(customer.getLastName());
        questions.get(16).setAnswer(customer.getEmail());
        questions.get(17).setAnswer(customer.getPhone());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.questions);
    }

    public FeedbackForm(){

    }

    protected FeedbackForm(Parcel in) {
        this.questions = in.createTypedArrayList(Question.CREATOR);
    }

    public static final Parcelable.Creator<FeedbackForm> CREATOR = new Parcelable.Creator<FeedbackForm>() {
        @Override
        public FeedbackForm createFromParcel(Parcel source) {
            return new FeedbackForm(source);
        }

        @Override
        public FeedbackForm[] newArray(int size) {
            return new FeedbackForm[size];
        }
    };

    public String toJson() {
        return "";
    }

    public static class ValidationError {
        private int index;
        private Question question;

        public ValidationError(int index, Question question) {
            this.index = index;
            this.question = question;
        }

        public int getIndex() {
            return index;
        }

        public Question getQuestion() {
            return question;
        }
    }

}
