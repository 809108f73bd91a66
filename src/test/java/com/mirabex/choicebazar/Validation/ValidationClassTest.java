/*
 * Checks each ValidationClass method against a real Material text field, radio group or date
 * picker under Robolectric. check builds a fresh TextInputLayout for every case and asserts three
 * things: the boolean result, the exact error text, and, on success, that error display is
 * switched off. The gender and age rules report failure with a toast instead, which ShadowToast
 * captures. Each rule is probed with an empty or whitespace input, one or more bad inputs that pin
 * its message, and one input that passes.
 */
package com.mirabex.choicebazar.Validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirabex.choicebazar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class ValidationClassTest {
    /**
     * TextInputLayout and the other Material widgets need a suitable theme when they are
     * constructed, so the application is wrapped in the app theme.
     */
    final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    final ValidationClass validation = new ValidationClass(context, null);

    /** Runs the validator on a field holding text: a null message means the text must pass. */
    void check(Predicate<TextInputLayout> validator, String text, String message) {
        TextInputLayout field = new TextInputLayout(context);
        field.addView(new TextInputEditText(field.getContext()));
        field.getEditText().setText(text);
        // The text itself is the assertion label, so a failure names the input that broke. The
        // validator must return true exactly when no message is expected.
        assertEquals(text, message == null, validator.test(field));
        assertEquals(text, message, field.getError() == null ? null : field.getError().toString());
        // A cleared message is not enough on success; error display must also be turned off.
        if (message == null) assertFalse(field.isErrorEnabled());
    }

    @Test
    public void fullName() {
        // Spaces alone must count as empty, so the validator has to trim before it tests for
        // length.
        check(validation::validateFullName, "   ", "Field can not be empty");
        check(validation::validateFullName, "Ann Lee", null);
    }

    @Test
    public void username() {
        check(validation::validateUsername, "", "Field can not be empty");
        // This is 11 + 1 + 10 = 22 characters and it contains a space, yet the size message is
        // expected, so the length test must run before the whitespace test.
        check(validation::validateUsername, "abcdefghijk lmnopqrstu", "Username is too large!");
        check(validation::validateUsername, "ab cd", "No White spaces are allowed!");
        check(validation::validateUsername, "abcd", null);
    }

    @Test
    public void email() {
        check(validation::validateEmail, " ", "Field can not be empty");
        // The text has an @ but no dot in its domain, and it must still be rejected.
        check(validation::validateEmail, "ann@shop", "Invalid Email!");
        check(validation::validateEmail, "ann.lee@shop.example", null);
    }

    @Test
    public void password() {
        check(validation::validatePassword, "  ", "Field can not be empty");
        // Both a 4-character input with a space and a 3-character input without one get the same
        // combined message; the 4-character "ab1!" passes.
        check(validation::validatePassword, "ab c", "At least 4 characters and No White spaces are allowed!");
        check(validation::validatePassword, "ab1", "At least 4 characters and No White spaces are allowed!");
        check(validation::validatePassword, "ab1!", null);
    }

    @Test
    public void phoneNumber() {
        check(validation::validatePhoneNumber, "", "Field can not be empty");
        check(validation::validatePhoneNumber, "0100 0000", "No White spaces are allowed and length less then 20!");
        // A digit string that is too long gets the same message as one that contains a space.
        check(validation::validatePhoneNumber, "010000000000000000000", "No White spaces are allowed and length less then 20!");
        check(validation::validatePhoneNumber, "01000000000", null);
    }

    @Test
    public void genderNeedsACheckedButton() {
        RadioGroup group = new RadioGroup(context);
        RadioButton female = new RadioButton(context);
        // Any resource id works here; the button needs one so that RadioGroup.check can select it.
        female.setId(R.id.textView1);
        group.addView(female);
        assertFalse(validation.validateGender(group));
        assertEquals("Please Select Gender", ShadowToast.getTextOfLatestToast());
        group.check(R.id.textView1);
        assertTrue(validation.validateGender(group));
    }

    @Test
    public void ageCountsFullYearsUpToTheBirthday() {
        Calendar birthday = Calendar.getInstance();
        // Minus 18 years plus one day gives someone who turns 18 tomorrow, so a minimum of 18 must
        // fail. One day earlier, their birthday is today and they must pass.
        birthday.add(Calendar.YEAR, -18);
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        DatePicker picker = new DatePicker(context);
        picker.updateDate(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH));
        assertFalse(validation.validateAge(picker, 18));
        assertEquals("You are not eligible to apply", ShadowToast.getTextOfLatestToast());
        // The toast record is cleared so that assertNull proves the passing call shows no toast.
        ShadowToast.reset();
        birthday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(birthday.get(Calendar.YEAR), birthday.get(Calendar.MONTH), birthday.get(Calendar.DAY_OF_MONTH));
        assertTrue(validation.validateAge(picker, 18));
        assertNull(ShadowToast.getLatestToast());
    }
}
