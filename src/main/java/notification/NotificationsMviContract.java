/*
 * Declares a SuspendFunction from an int-valued Params to a Result, where the Result is either
 * Empty or a Success that carries an int.
 */
package notification;

import async.SuspendFunction;

public interface NotificationsMviContract extends SuspendFunction<NotificationsMviContract.Params, NotificationsMviContract.Result> {

  final class Params {
    private final int value;

    public Params(int value) {
      this.value = value;
    }

    public final int getValue() {
      return this.value;
    }
  }

  abstract class Result {
    /**
     * The private constructor means only the nested Empty and Success can extend Result, so the
     * set of outcomes is closed.
     */
    private Result() {
    }

    public static final class Empty extends NotificationsMviContract.Result {
      /**
       * Empty holds no data, so one shared instance serves every use.
       */
      public static final NotificationsMviContract.Result.Empty INSTANCE = new NotificationsMviContract.Result.Empty();

      private Empty() {
        super();
      }
    }

    public static final class Success extends NotificationsMviContract.Result {
      private final int value;

      public Success(int value) {
        super();
        this.value = value;
      }

      public final int getValue() {
        return this.value;
      }
    }
  }
}
