/*
 * Runs a subclass's getRules list against a value and returns the value together with every rule
 * it failed, in list order. With caching on, the last value and its FieldValue are kept, so
 * repeating an equal value skips the rules.
 */
package app.validation2;

import java.util.ArrayList;
import java.util.List;

import forms.FieldValue;
import fieldvalidation.ValidationRule;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class CachedRuleSet<T> {

  private final boolean cachingEnabled;
  /**
   * One-entry cache: each new value overwrites the previous pair.
   */
  private Pair<? extends T, FieldValue<T>> cache;

  public CachedRuleSet(boolean cachingEnabled) {
    this.cachingEnabled = cachingEnabled;
  }

  // Caching is enabled by default when bit 0 of the mask is set
  public CachedRuleSet(boolean cachingEnabled, int defaultsMask, DefaultConstructorMarker marker) {
    this((defaultsMask & 1) != 0 ? true : cachingEnabled);
  }

  protected abstract List<? extends ValidationRule<T>> getRules();

  private FieldValue<T> collectFailures(T value) {
    List<? extends ValidationRule<T>> rules = getRules();
    List<ValidationRule<T>> failed = new ArrayList<>();
    
    // No rule short-circuits, so an input failing two rules lists both.
    for (ValidationRule<T> rule : rules) {
      if (!rule.isValid(value)) {
        failed.add(rule);
      }
    }

    return new FieldValue<>(value, failed);
  }

  // Entry point for validation
  public final FieldValue<T> validate(T value) {
    if (cachingEnabled) {
      Pair<? extends T, FieldValue<T>> currentCache = this.cache;

      // areEqual is null-aware, so a repeated null value is also a cache hit.
      if (currentCache != null && Intrinsics.areEqual(currentCache.getFirst(), value)) {
          return currentCache.getSecond();
      }

      FieldValue<T> fresh = collectFailures(value);
      // The pair is stored only after the rules finish, so a throwing rule leaves the previous
      // entry in place.
      this.cache = TuplesKt.to(value, fresh);
      return fresh;
    } else {
      return collectFailures(value);
    }
  }
}
