/*
 * Outcome of an automatic payment, either Success or Failed, each exposing a required amount and
 * date. Failed also holds an optional failure reason text and reason id, either of which may be
 * null. Subclasses reach the private constructor through the public marker-taking constructor.
 */
package com.calviren.lib.linktdomain.model;

import java.math.BigDecimal;
import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class AutoPaymentReceipt {
   private AutoPaymentReceipt() {
   }

   public abstract BigDecimal getAmount();

   public abstract Date getDate();

   /**
    * Subclasses call this with null; the marker only separates its signature from the private
    * no-argument constructor.
    */
   public AutoPaymentReceipt(DefaultConstructorMarker marker) {
      this();
   }

   public static final class Failed extends AutoPaymentReceipt {
      private final BigDecimal amount;
      private final Date date;
      private final String failureReason;
      private final String failureReasonId;

      /**
       * Amount and date are checked for null, while both failure fields are accepted as null.
       */
      public Failed(BigDecimal amount, Date date, String failureReason, String failureReasonId) {
         super(null);
         Intrinsics.checkNotNullParameter(amount, "amount");
         Intrinsics.checkNotNullParameter(date, "date");
         this.amount = amount;
         this.date = date;
         this.failureReason = failureReason;
         this.failureReasonId = failureReasonId;
      }

      @Override
      public BigDecimal getAmount() {
         return this.amount;
      }

      @Override
      public Date getDate() {
         return this.date;
      }

      public final String getFailureReason() {
         return this.failureReason;
      }

      public final String getFailureReasonId() {
         return this.failureReasonId;
      }
   }

   public static final class Success extends AutoPaymentReceipt {
      private final BigDecimal amount;
      private final Date date;

      /**
       * Amount and date must be non-null; a null value throws before any field is set.
       */
      public Success(BigDecimal amount, Date date) {
         super(null);
         Intrinsics.checkNotNullParameter(amount, "amount");
         Intrinsics.checkNotNullParameter(date, "date");
         this.amount = amount;
         this.date = date;
      }

      @Override
      public BigDecimal getAmount() {
         return this.amount;
      }

      @Override
      public Date getDate() {
         return this.date;
      }
   }
}
