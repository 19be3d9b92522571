/*
 * Immutable request body for confirming a password reset; Gson writes the new password and the
 * reset token under the names password and token.
 */
package com.ixlera.sdk.client.model.password;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public final class PasswordResetConfirmation {

  @SerializedName("password") private final String password;

  @SerializedName("token") private final String token;

  public PasswordResetConfirmation(@NonNull String password, @NonNull String token) {
    this.password = password;
    this.token = token;
  }
}
