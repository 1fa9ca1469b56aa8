package com.bumptech.glide.r;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class d_2 implements Key {

  private final Object object;

  /**
   * Creates a new signature with the given data.
   *
   * @param object An object whose {@link Object#toString()} method we can use to update our digest
   */
  public d_2(@NonNull Object object) {
    Preconditions.checkNotNull(object);
    this.object = object;
  }

  /**
   * The digest depends only on toString(), while equals and hashCode use the object itself, so
   * unequal objects that print the same text produce identical digest bytes.
   */
  @Override
  public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
    messageDigest.update(object.toString().getBytes(CHARSET));
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof d_2) {
      d_2 other = (d_2) o;
      return object.equals(other.object);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return object.hashCode();
  }

  @Override
  public String toString() {
    return "ObjectKey{" +
        "object=" + object +
        '}';
  }
}
