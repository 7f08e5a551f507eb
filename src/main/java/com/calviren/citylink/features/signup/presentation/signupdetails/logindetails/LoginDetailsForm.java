/*
 * Holds the login details being edited during sign-up (email, username and password) along with
 * their focus states, and recomputes a Validation snapshot after every change. Each update method
 * stores the new value and then calls validate. validate checks the email and the username against
 * rule sets and combines both results with a password-validity flag supplied by the caller,
 * because the password itself is not checked here. While useEmailAsUsername is set, email changes
 * are copied into the username. The two error-string methods turn a violated rule into a string
 * resource id for the view layer.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.signup.domain.model.signupdetails.LoginDetails;

import forms.FieldValue;
import fieldvalidation.ValidationRule;

import app.form.state.FocusState;

import app.validation.ValidationUtilsKt;

import java.util.Objects;

import app.validation2.DigitOnlyRules;
import app.validation2.EmailRules;

import validation.ApostropheBeforeAtRule;
import validation.EmailRule;
import validation.ForbiddenCharsValidator;
import validation.LengthRangeRule;
import validation.NoApostropheValidator;
import validation.NonEmptyRule;
import validation.QuoteBalanceValidator;

public final class LoginDetailsForm {
   private String email;
   private FocusState emailFocusState;
   private String userName;
   /**
    * Both focus states start as UNFOCUSED through the chained assignment.
    */
   private FocusState usernameFocusState = emailFocusState = FocusState.UNFOCUSED;
   private String password;
   /**
    * Starts false and is changed only by updatePassword. The form therefore reports invalid until
    * a valid password is reported, even when a stored password was loaded.
    */
   private boolean passwordIsValid;
   private boolean useEmailAsUsername;
   private LoginDetailsForm.Validation validation;

   public final String getEmail() {
      return this.email;
   }

   public final FocusState getEmailFocusState() {
      return this.emailFocusState;
   }

   public final String getPassword() {
      return this.password;
   }

   public final boolean isUseEmailAsUsername() {
      return this.useEmailAsUsername;
   }

   public final String getUserName() {
      return this.userName;
   }

   public final FocusState getUsernameFocusState() {
      return this.usernameFocusState;
   }

   public final LoginDetailsForm.Validation getValidation() {
      return this.validation;
   }

   public final void setEmailFocusState(boolean hasFocus) {
      this.emailFocusState = ValidationUtilsKt.nextFocusState(this.emailFocusState, hasFocus);
   }

   public final void setUsernameFocusState(boolean hasFocus) {
      this.usernameFocusState = ValidationUtilsKt.nextFocusState(this.usernameFocusState, hasFocus);
   }

   /**
    * Marks both fields as already focused, so their errors become visible even if the user never
    * visited them.
    */
   public final void markFocused() {
      this.usernameFocusState = this.emailFocusState = FocusState.HAS_BEEN_FOCUSED;
   }

   /**
    * Only EmailRule gets an email-specific message. Every other violated rule falls back to the
    * shared ruleErrorMessageId lookup.
    */
   public final int getEmailErrorStringRes(ValidationRule<?> violatedRule) {
      return Objects.equals(violatedRule, EmailRule.INSTANCE) ? StringResourceIds.emailRuleError : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this);
   }

   public final int getUsernameErrorStringRes(ValidationRule<?> violatedRule) {
      // Singleton rules are matched by equality, while any LengthRangeRule matches by type
      // whatever its bounds. Unlisted rules fall back to ruleErrorMessageId. For example,
      // NonEmptyRule gives usernameNonEmptyError.
      return Objects.equals(violatedRule, NonEmptyRule.INSTANCE) ? StringResourceIds.usernameNonEmptyError : (Objects.equals(violatedRule, NoApostropheValidator.INSTANCE) ? StringResourceIds.usernameNoApostropheError : (Objects.equals(violatedRule, ForbiddenCharsValidator.INSTANCE) ? StringResourceIds.usernameForbiddenCharsError : (Objects.equals(violatedRule, QuoteBalanceValidator.INSTANCE) ? StringResourceIds.usernameQuoteBalanceError : (Objects.equals(violatedRule, ApostropheBeforeAtRule.INSTANCE) ? StringResourceIds.usernameApostropheBeforeAtError : (violatedRule instanceof LengthRangeRule ? StringResourceIds.usernameLengthRangeError : ValidationUtilsKt.ruleErrorMessageId(violatedRule, this))))));
   }

   public final void updatePassword(String passwordInput, boolean passWordIsValid) {
      this.setPassword(passwordInput);
      this.passwordIsValid = passWordIsValid;
      this.validate();
   }

   public final void updateEmail(String value) {
      this.email = value;
      // The username is copied before validate runs, so the new snapshot already covers the
      // updated username.
      if (this.useEmailAsUsername) {
         this.updateUserName(value);
      }

      this.validate();
   }

   /**
    * Unticking keeps whatever username was copied from the email. Only ticking copies the current
    * email over the username.
    */
   public final void updateUseEmailAsUsername(boolean value) {
      this.useEmailAsUsername = value;
      if (value) {
         this.updateUserName(this.email);
      }

      this.validate();
   }

   public final void updateUserName(String value) {
      this.userName = value;
      this.validate();
   }

   /**
    * Recomputes and stores the snapshot. The form counts as valid only when the email result, the
    * username result and the password flag all pass.
    */
   public final LoginDetailsForm.Validation validate() {
      FieldValue<String> emailValidation = DigitOnlyRules.INSTANCE.validate(this.email);
      FieldValue<String> userNameValidation = EmailRules.INSTANCE.validate(this.userName);
      boolean isValid = emailValidation.isValid() && userNameValidation.isValid() && this.passwordIsValid;
      return this.validation = new LoginDetailsForm.Validation(emailValidation, userNameValidation, isValid);
   }

   private final void setPassword(String password) {
      this.password = password;
   }

   public LoginDetailsForm(LoginDetails loginDetails) {
      // Null details or null fields become empty strings, so the form starts with no null values.
      String email = loginDetails != null ? loginDetails.getEmail() : null;
      this.email = email == null ? "" : email;
      String userName = loginDetails != null ? loginDetails.getUserName() : null;
      this.userName = userName == null ? "" : userName;
      String password = loginDetails != null ? loginDetails.getPassword() : null;
      this.password = password != null ? password : "";
      // Starts ticked when the stored username equals the email. This includes the case where
      // neither was stored, because both default to the same empty value.
      this.useEmailAsUsername = Objects.equals(this.userName, this.email);
      this.validation = this.validate();
   }

   /**
    * Immutable snapshot of one validation run: the two per-field results and the overall flag,
    * with equals and hashCode covering all three.
    */
   public static final class Validation {
      private final FieldValue<String> email;
      private final boolean isValid;
      private final FieldValue<String> username;

      public final FieldValue<String> getEmail() {
         return this.email;
      }

      public final FieldValue<String> getUsername() {
         return this.username;
      }

      public final boolean isValid() {
         return this.isValid;
      }

      public Validation(FieldValue<String> email, FieldValue<String> username, boolean isValid) {
         this.email = email;
         this.username = username;
         this.isValid = isValid;
      }

      @Override
      public String toString() {
         FieldValue<String> email = this.email;
         FieldValue<String> username = this.username;
         boolean isValid = this.isValid;
         return "Validation(email=" + email + ", username=" + username + ", isValid=" + isValid + ")";
      }

      @Override
      public int hashCode() {
         int result = (this.email.hashCode() * 31 + this.username.hashCode()) * 31;
         return result + (this.isValid ? 1 : 0);
      }

      @Override
      public boolean equals(Object other) {
         if (this != other) {
            if (other instanceof LoginDetailsForm.Validation) {
               LoginDetailsForm.Validation validation = (LoginDetailsForm.Validation) other;
               if (Objects.equals(this.email, validation.email) && Objects.equals(this.username, validation.username) && this.isValid == validation.isValid) {
                  return true;
               }

               return false;
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
