/*
 * Checks a fixed set of form fields, given at construction, as a group. validateAll calls each
 * field's validate in order. At the first failure it calls that field's onReset and returns false,
 * so later fields are not validated on that pass. With no fields it returns true.
 */
package app.form;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class FormValidator {
    private final List<FormField<?>> fields;

    public FormValidator(FormField<?>... args) {
        // The varargs array is copied first, so later writes to the caller's array do not change
        // the field list.
        this.fields = CollectionsKt.listOf(Arrays.copyOf(args, args.length));
    }

    public final boolean isValid() {
        Iterable iterable = this.fields;
        boolean z = true;
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                FormField formField = (FormField) it.next();
                if (formField.isValid() && formField.isRequired()) {
                    z = false;
                    break;
                }
            }
        }
        return z;
    }

    public final boolean validateAll() {
        Iterator<FormField<?>> it = this.fields.iterator();
        while (it.hasNext()) {
            FormField<?> next = it.next();
            if (!next.validate()) {
                next.onReset();
                return false;
            }
        }
        return true;
    }
}
