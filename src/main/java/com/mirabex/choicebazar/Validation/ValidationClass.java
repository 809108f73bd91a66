/*
 * Checks form inputs one at a time and reports a failure on the widget itself. Text fields get a
 * TextInputLayout error, while gender and age show a Toast and take focus. Each method returns
 * true only when its input passes. On success the text checks clear both the error text and the
 * error space, so a field that failed earlier returns to normal once it is fixed. Text is trimmed
 * first, so leading and trailing spaces never count.
 */
package com.mirabex.choicebazar.Validation;

import android.app.Activity;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class ValidationClass {

    Context context;
    Activity activity;

    public ValidationClass(Context context, Activity activity) {

        this.context = context;
        this.activity = activity;
    }

    /////// Function to validate name if the given name is valid or not
    public boolean validateFullName(TextInputLayout textInputLayout) {

        String name = textInputLayout.getEditText().getText().toString().trim();

        if (name.isEmpty()) {
            textInputLayout.setError("Field can not be empty");
            return false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            return true;
        }
    }


    /////// Function to validate username if the given username is valid or not
    public boolean validateUsername(TextInputLayout textInputLayout) {

        String name = textInputLayout.getEditText().getText().toString().trim();
        // matches() needs the whole string to fit. The lookahead forbids whitespace up to the end
        // and .{0,20} caps the length, so after trimming "ab cd" fails here while "abcd" passes.
        // Longer names are already caught by the length check above.
        String noWhiteSpace = "(?=\\S+$).{0,20}$";

        if (name.isEmpty()) {
            textInputLayout.setError("Field can not be empty");
            return false;
        } else if (name.length() > 20) {
            textInputLayout.setError("Username is too large!");
            return false;
        } else if (!name.matches(noWhiteSpace)) {
            textInputLayout.setError("No White spaces are allowed!");
            return false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            return true;
        }
    }

    /////// Function to validate email if the given email is valid or not
    public boolean validateEmail(TextInputLayout textInputLayout) {
        String email = textInputLayout.getEditText().getText().toString().trim();
        // Requires a local part, an @, then domain characters, at least one dot and a final run of
        // lowercase letters. A value that ends in uppercase letters, or that has no dot after the
        // @, is rejected.
        String pattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+[.]+[a-z]+";

        if (email.isEmpty()) {
            textInputLayout.setError("Field can not be empty");
            return false;
        } else if (!email.matches(pattern)) {
            textInputLayout.setError("Invalid Email!");
            return false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            return true;
        }
    }


    /////// Function to validate password if the given password is valid or not
    public boolean validatePassword(TextInputLayout textInputLayout) {
        // Clears any earlier error before checking, so each call starts from a blank state.
        textInputLayout.setError(null);
        textInputLayout.setErrorEnabled(false);
        String password = textInputLayout.getEditText().getText().toString().trim();
        // Needs at least one letter or digit, no whitespace and four or more characters. For
        // example, "ab1" fails on length, "!!!!" fails for having no letter or digit, and "ab12"
        // passes.
        String noWhiteSpace = "^(?=.*[0-9a-zA-Z])(?=\\S+$).{4,}$";

        if (password.isEmpty()) {
            // Trimming may have emptied a field that held only spaces, and this empties the text
            // box itself as well.
            textInputLayout.getEditText().setText("");
            textInputLayout.setError("Field can not be empty");
            return false;

        } else if (!password.matches(noWhiteSpace)) {

            textInputLayout.setError("At least 4 characters and No White spaces are allowed!");
            return false;

        } else if ((password.contains(" "))) {

            textInputLayout.setError("No White spaces are allowed!");
            return false;

        } else if (password.length() < 4) {
            textInputLayout.setError("At least 4 characters and No White spaces are allowed!");
            return false;

        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            return true;
        }
    }

    /////// Function to validate gender if the selected gender is valid or not
    public boolean validateGender(RadioGroup radioGroup) {

        // RadioGroup returns -1 when no button is checked.
        if (radioGroup.getCheckedRadioButtonId() == -1) {
            radioGroup.requestFocus();
            Toast.makeText(context, "Please Select Gender", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /////// Function to validate age if the given date of birth is valid or not
    public boolean validateAge(DatePicker datePicker, int eligibleAge) {

        int age;
        final Calendar today = Calendar.getInstance();
        // Full years: one less while this year's birthday is still to come.
        age = today.get(Calendar.YEAR) - datePicker.getYear();
        // DatePicker and Calendar both count months from 0, so they compare directly. For example,
        // a year difference of 18 in the same month, with today's day 9 against a picked day 10,
        // gives 17, which fails an eligibleAge of 18.
        if (today.get(Calendar.MONTH) < datePicker.getMonth() || (today.get(Calendar.MONTH) == datePicker.getMonth() && today.get(Calendar.DAY_OF_MONTH) < datePicker.getDayOfMonth())) {
            age--;
        }

        if (age < eligibleAge) {
            datePicker.requestFocus();
            Toast.makeText(context, "You are not eligible to apply", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /////// Function to validate phone number if the given phone number is valid or not
    public boolean validatePhoneNumber  (TextInputLayout textInputLayout) {

        String phoneNumber = textInputLayout.getEditText().getText().toString().trim();
        // Applies the same whitespace and 20-character rule as the username in a single regex, so
        // a 21-character number and a number with an inner space both get the combined message.
        String noWhiteSpace = "(?=\\S+$).{0,20}$";

        if (phoneNumber.isEmpty()) {
            textInputLayout.setError("Field can not be empty");
            return false;
        } else if (!phoneNumber.matches(noWhiteSpace)) {
            textInputLayout.setError("No White spaces are allowed and length less then 20!");
            return false;
        } else {
            textInputLayout.setError(null);
            textInputLayout.setErrorEnabled(false);
            return true;
        }
    }
}
