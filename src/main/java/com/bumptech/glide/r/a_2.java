/*
 * Builds an image-cache key from the app-version signature plus the current night-mode bits, so
 * cached results differ between light and dark modes. Equality, hashing and the disk digest each
 * use both parts.
 */
package com.bumptech.glide.r;

import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class a_2 implements Key {
  private final int nightMode;
  private final Key delegate;

  private a_2(int uiMode, Key delegate) {
    this.nightMode = uiMode;
    this.delegate = delegate;
  }

  @NonNull
  public static Key a(@NonNull Context context) {
    Key delegate = ApplicationVersionSignature.obtain(context);
    // The mask keeps only the night bits of uiMode and drops the device-type bits, so only a
    // night-mode change alters the key.
    int uiMode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return new a_2(uiMode, delegate);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof a_2) {
      a_2 other = (a_2) o;
      return nightMode == other.nightMode && delegate.equals(other.delegate);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Util.hashCode(delegate, nightMode);
  }

  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    delegate.updateDiskCacheKey(messageDigest);
    // Writes the night value as four big-endian bytes after the delegate's bytes, so the digest
    // covers both parts.
    messageDigest.update(
        ByteBuffer.allocate(4).putInt(nightMode).array());
  }
}
