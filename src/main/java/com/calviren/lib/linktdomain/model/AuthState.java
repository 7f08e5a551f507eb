/*
 * Three authentication states; declaration order fixes their ordinals, so reordering changes them.
 */
package com.calviren.lib.linktdomain.model;

public enum AuthState {
   NO_USER,
   LOGGED_OUT,
   LOGGED_IN
}
